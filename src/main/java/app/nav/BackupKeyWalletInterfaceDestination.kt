/*
 * Draws one of three routes' content, picked by the kind the constructor stored: the interface
 * settings with a diagnostic logging switch under them, the wallet screen, or the key backup
 * screen. Each public constructor fixes both the kind and the object its branch reads from target.
 * Kind 0 casts target to WalletViewModel, and any kind other than 0 and -1 casts it to Account, so
 * the kind passed must match the constructor used. Callbacks and state are wrapped in remember, so
 * recomposition keeps the same lambdas and holders while their keys stay equal.
 */
package app.nav

import android.app.Application
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.feed.Account
import app.feed.DispatchLambda3
import app.feed.WalletViewModel
import app.repo.WispSettings
import app.ui.BackupKeyScreen
import app.ui.SettingsComposables

/**
 * Route content that AppNavGraph registers under this name: "onboarding/backup-key" (kind 2: the
 * new key to back up; going on opens onboarding/profile in its place) and "interface_settings"
 * (the two-argument form: the interface settings of "wisp_settings"; [onChanged] runs when one of
 * them changed), with the diagnostics switch below them (written: "diagnostic_mode", set by the
 * first commit's [DispatchLambda3] kind 23).
 *
 * and "wallet" (kind 0: the wallet, [app.ui.WalletScreen]; back closes the wallet's inner page first).
 */
class BackupKeyWalletInterfaceDestination private constructor(
    private val kind: Int,
    private val target: Any?,
    private val navController: NavHostController,
    private val onChanged: (() -> Any?)?,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /** "onboarding/backup-key" (kind 2). */
    constructor(account: Account, kind: Int, navController: NavHostController) : this(kind, account, navController, null)

    /** "wallet" (kind 0). */
    constructor(wallet: WalletViewModel, kind: Int, navController: NavHostController) : this(kind, wallet, navController, null)

    /** "interface_settings". */
    constructor(navController: NavHostController, onChanged: () -> Any?) : this(INTERFACE, null, navController, onChanged)

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navController = navController
        when (kind) {
            INTERFACE -> {
                val context = LocalContext.current
                // The settings wrapper over the private "wisp_settings" preferences is built once
                // per context, not on every recomposition.
                val settings = remember(context) {
                    WispSettings(context.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE))
                }
                val onBack = remember(navController) { { navController.popBackStack() } }
                // The switch starts from the stored diagnostic_mode flag, which is false when it
                // was never written, and keeps its holder across recompositions for the same
                // settings object.
                val diagnostics = remember(settings) { mutableStateOf(settings.prefs.getBoolean("diagnostic_mode", false)) }
                Column(Modifier.fillMaxSize()) {
                    // weight(1f) gives the settings content all the height the switch row leaves,
                    // so the row stays at the bottom of the column.
                    Box(Modifier.weight(1f)) {
                        // onChanged is set only by the interface_settings constructor, which is
                        // also the only one that passes the INTERFACE kind.
                        SettingsComposables.SettingsContent(
                            context.applicationContext as Application, settings, onBack, onChanged!!, currentComposer, 0,
                        )
                    }
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("Diagnostic logging", modifier = Modifier.weight(1f))
                        // Each new switch value goes to DispatchLambda3 kind 23, built once per
                        // context around the same diagnostics holder the switch reads.
                        val setter = remember(context) { DispatchLambda3(context, 23, diagnostics) }
                        Switch(checked = diagnostics.value, onCheckedChange = { setter(it) })
                    }
                }
            }
            0 -> {
                val wallet = target as WalletViewModel
                // Back first walks the wallet's own page stack. With three pages, two backs pop to
                // one page, and only the third leaves the route through the nav controller.
                val onBack = remember(navController, wallet) {
                    { if (wallet.pageStack.size > 1) wallet.popPage() else navController.popBackStack(); Unit }
                }
                app.ui.WalletScreen(wallet, onBack) { wallet.openSparkBackup() }
            }
            else -> {
                // Continue navigates with NavDestinationLambda(18) as the options builder.
                val onContinue = remember(navController) {
                    { navController.navigate("onboarding/profile", NavDestinationLambda(18)) }
                }
                BackupKeyScreen(target as Account, onContinue)
            }
        }
    }

    private companion object {
        /**
         * -1 lies outside the kinds the other constructors are given. The when tests it first, so
         * the settings branch never reaches the Account cast.
         */
        const val INTERFACE = -1
    }
}
