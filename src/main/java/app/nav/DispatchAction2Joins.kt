package app.nav

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.feed.GroupDiscoverViewModel

/*
 * Members DispatchAction2 calls under other names: material3's picker states (b, h and d, as the
 * compiled code names selectedDateMillis, hour and minute), navigate(route, builder), and the
 * group rooms' option switch.
 */

@OptIn(ExperimentalMaterial3Api::class)
internal fun DatePickerState.b(): Long? = selectedDateMillis

@OptIn(ExperimentalMaterial3Api::class)
internal fun TimePickerState.h(): Int = hour

@OptIn(ExperimentalMaterial3Api::class)
internal fun TimePickerState.d(): Int = minute

/** navigate(route, builder) under the name DispatchAction2 calls it by, builder first. */
internal fun NavController.m(builder: (NavOptionsBuilder) -> Unit, route: String) {
    navigate(route, builder)
}

/** The switch of [groupId] on [relayUrl] (kind 22's flag) is kept in the room options. */
internal fun GroupDiscoverViewModel.setFlag(relayUrl: String, groupId: String, enabled: Boolean) {
    setGroupOption(relayUrl, groupId, enabled)
}

/**
 * The refresh kind 0 runs on the lists' view model: its relay pool reconnects to the relays that
 * dropped (as the group discovery's refresh does), so the lists come again.
 */
internal fun app.feed.FeedViewModel4.refresh() {
    relayPool.reconnectAll()
}

/** The wallet's backup switches read again from its preferences (kind 0). */
internal fun app.feed.WalletViewModel.reloadSettings() {
    autoBackupEnabled.value = keyRepo.prefs.getBoolean("wallet_auto_backup", false)
    backupEnabled.value = keyRepo.prefs.getBoolean("wallet_backup_enabled", false)
}

/**
 * Kind 21's answer: whether background sync may notify, kept in the app's preferences
 * ("notifications_enabled") for the sync to read.
 */
internal fun app.feed.FeedViewModel2.setNotificationsEnabled(enabled: Boolean) {
    getApplication<android.app.Application>()
        .getSharedPreferences("wisp_settings", android.content.Context.MODE_PRIVATE)
        .edit().putBoolean("notifications_enabled", enabled).apply()
}
