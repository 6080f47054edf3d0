/*
 * Packs many call sites into one two-argument function object: kind picks a branch, and arg1, arg2
 * and arg3 hold the captured values that the branch casts back to concrete types. Every branch
 * except kind 11 treats p1 as the Composer, leaves p2 unread, and calls a composable again with
 * its captures. Kind 11 instead receives two strings and starts a group connection. Kinds 0 to 21
 * have their own branches, and every other value falls to the last one. Each construction site
 * must pair its kind with values of exactly the types that branch casts, or invoke throws
 * ClassCastException.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import f1.d_2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.content.ContentItem
import app.feed.EditorViewModel
import app.feed.GroupDiscoverViewModel
import app.feed.WalletSetupViewModel
import app.feed.WalletViewModel
import app.model.Entry
import app.model.Group
import app.model.Relay
import app.model.Repository
import app.nostr.Filter
import app.nostr.Message
import app.nostr2.NostrEvent
import app.nostr.Payment
import app.nostr.Profile
import app.nostr.ProfileMetadata
import app.nostr2.Signer
import app.screens.FilterChips
import app.screens.GroupRow
import app.screens.MessageList
import app.screens.MessageRow
import app.screens.ProfileHeader
import app.ui.BitmapDialog
import app.ui.ContentItemCard
import app.ui.EditorScreen
import app.ui.EntryList
import app.ui.EntryRow
import app.ui.IconTextRow
import app.ui.ItemSelector
import app.ui.LabeledActionRow
import app.ui.PaymentCard
import app.ui.RelayRow
import app.ui.SelectionList
import app.ui.SlotLayout
import app.ui.TextEntryDialog
import app.ui.WalletScreen
import app.ui.WalletSetupScreen

// Shared lambda whose behaviour is selected by kind; most kinds restart a composable with its captures.
internal class DispatchingLambda(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * Casts to function types such as () -> Unit or Function1<*, *> cannot check parameter or
     * return types at runtime. A lambda with the right arity but wrong parameter types therefore
     * passes here and fails only inside the composable that calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val item = arg1 as ContentItem
                val onClick = arg2 as () -> Unit
                val modifier = arg3 as Modifier
                // The argument to updateChangedFlags differs per branch: 1 here, and 385, 391 or
                // 433 in others. It belongs to the composable being called, so it must move with
                // its branch.
                ContentItemCard(item, onClick, modifier, p1 as Composer, updateChangedFlags(1))
            }
            // Here arg3 supplies the second parameter and arg2 the third. Kinds 3, 5, 8, 9, 13 and
            // 14 swap slots the same way, so callers must fill slots per branch, not in field
            // order.
            1 -> {
                val bitmap = arg1 as Bitmap
                val text = arg3 as String
                val onDismiss = arg2 as () -> Unit
                BitmapDialog(bitmap, text, onDismiss, p1 as Composer, updateChangedFlags(385))
            }
            2 -> {
                // List<*> checks only that arg1 is a List; its elements are not inspected until
                // EntryList uses them.
                val entries = arg1 as List<*>
                val repository = arg2 as Repository
                val itemContent = arg3 as Function3<*, *, *, *>
                EntryList(entries, repository, itemContent, p1 as Composer, updateChangedFlags(1))
            }
            3 -> {
                val entry = arg1 as Entry
                val repository = arg3 as Repository
                val onClick = arg2 as () -> Unit
                EntryRow(entry, repository, onClick, p1 as Composer, updateChangedFlags(1))
            }
            4 -> {
                val items = arg1 as List<*>
                val onSelect = arg2 as Function1<*, *>
                val modifier = arg3 as Modifier
                ItemSelector(items, onSelect, modifier, p1 as Composer, updateChangedFlags(1))
            }
            5 -> {
                val label = arg1 as String
                val action = arg3 as String
                val onClick = arg2 as () -> Unit
                LabeledActionRow(label, action, onClick, p1 as Composer, updateChangedFlags(391))
            }
            6 -> {
                val media = arg1 as MediaMeta
                val onClick = arg2 as () -> Unit
                val onAction = arg3 as Function1<*, *>
                MediaView(media, onClick, onAction, p1 as Composer, updateChangedFlags(1))
            }
            7 -> {
                val url = arg1 as String
                val event = arg2 as NostrEvent
                val content = arg3 as Function2<*, *, *>
                LinkContent(url, event, content, p1 as Composer, updateChangedFlags(1))
            }
            8 -> {
                val body = arg1 as Function3<*, *, *, *>
                val header = arg3 as Function2<*, *, *>
                val onBack = arg2 as () -> Unit
                SlotLayout(body, header, onBack, p1 as Composer, updateChangedFlags(385))
            }
            9 -> {
                val initialText = arg1 as String
                val onConfirm = arg3 as Function1<*, *>
                val onDismiss = arg2 as () -> Unit
                TextEntryDialog(initialText, onConfirm, onDismiss, p1 as Composer, updateChangedFlags(385))
            }
            10 -> {
                val payment = arg1 as Payment
                val onPay = arg2 as () -> Unit
                val onDismiss = arg3 as () -> Unit
                PaymentCard(payment, onPay, onDismiss, p1 as Composer, updateChangedFlags(1))
            }
            11 -> {
                val vm = arg1 as GroupDiscoverViewModel
                val signer = arg2 as Signer
                val showSigner = arg3 as MutableState<Boolean>
                // This kind is called as a plain two-argument callback: p1 is the relay URL and p2
                // the group id, and no Composer is involved.
                val relayUrl = p1 as String
                val groupId = p2 as String
                // The signer state is set to false before connect runs, and the last connect
                // argument is always null in this branch.
                showSigner.value = false; vm.connect(relayUrl, groupId, signer, null)
            }
            12 -> {
                val messages = arg1 as List<*>
                val repository = arg2 as Repository
                val onMessageClick = arg3 as Function1<*, *>
                MessageList(messages, repository, onMessageClick, p1 as Composer, updateChangedFlags(1))
            }
            13 -> {
                val message = arg1 as Message
                val repository = arg3 as Repository
                val onClick = arg2 as () -> Unit
                MessageRow(message, repository, onClick, p1 as Composer, updateChangedFlags(1))
            }
            14 -> {
                val profile = arg1 as Profile
                val metadata = arg3 as ProfileMetadata
                val onClick = arg2 as () -> Unit
                ProfileHeader(profile, metadata, onClick, p1 as Composer, updateChangedFlags(1))
            }
            15 -> {
                // arg1 must be an instance of e2.f_2; any other type throws here.
                val icon = arg1 as e2.f_2
                val title = arg2 as String
                val subtitle = arg3 as String
                IconTextRow(icon, title, subtitle, p1 as Composer, updateChangedFlags(1))
            }
            16 -> {
                val relay = arg1 as Relay
                val onClick = arg2 as () -> Unit
                val label = arg3 as String
                RelayRow(relay, onClick, label, p1 as Composer, updateChangedFlags(1))
            }
            17 -> {
                val group = arg1 as Group
                val repository = arg2 as Repository
                val onClick = arg3 as Function1<*, *>
                GroupRow(group, repository, onClick, p1 as Composer, updateChangedFlags(1))
            }
            18 -> {
                val filter = arg1 as Filter
                // selected is cast only to Set<*>, so its element types are not checked.
                val selected = arg2 as Set<*>
                val onToggle = arg3 as Function1<*, *>
                FilterChips(filter, selected, onToggle, p1 as Composer, updateChangedFlags(1))
            }
            19 -> {
                // Kinds 19 and 20 share one shape, a view model plus two () -> Unit callbacks, but
                // they cast arg1 to different view model classes, so swapping the kind fails at
                // this cast.
                val viewModel = arg1 as EditorViewModel
                val onBack = arg2 as () -> Unit
                val onDone = arg3 as () -> Unit
                EditorScreen(viewModel, onBack, onDone, p1 as Composer, updateChangedFlags(1))
            }
            20 -> {
                val viewModel = arg1 as WalletViewModel
                val onBack = arg2 as () -> Unit
                val onDone = arg3 as () -> Unit
                WalletScreen(viewModel, onBack, onDone, p1 as Composer, updateChangedFlags(1))
            }
            21 -> {
                val viewModel = arg1 as WalletSetupViewModel
                val onBack = arg2 as () -> Unit
                val onSelect = arg3 as Function1<*, *>
                WalletSetupScreen(viewModel, onBack, onSelect, p1 as Composer, updateChangedFlags(1))
            }
            else -> {
                // Every kind outside 0 to 21 reaches this branch, negatives included, so an
                // unlisted kind is caught only by these three casts.
                val items = arg1 as List<*>
                val onClick = arg2 as Function1<*, *>
                val onDismiss = arg3 as Function1<*, *>
                SelectionList(items, onClick, onDismiss, p1 as Composer, updateChangedFlags(433))
            }
        }
    }
}
