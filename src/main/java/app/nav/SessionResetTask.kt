/*
 * Packs two unrelated jobs into one parameterless callback. The private constructor stores both
 * argument sets in shared untyped fields, and the mode set by whichever public constructor ran
 * tells invoke how to cast them back. Mode 0 launches a relay sync job in the given scope and
 * returns at once. Mode 1 bumps a navigation counter and then checks the quit flag: if set, it
 * refreshes the feed pieces and goes to the loading route; otherwise it wipes display preferences,
 * calls exit and goes to the splash route.
 */
package app.nav

import android.content.Context
import app.feed.Analytics
import app.feed.BackupViewModel
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.FeedViewModel2
import app.feed.RelayFeedLoader
import app.feed.RelaySyncJob2
import app.feed.WalletViewModel
import app.multi.StateHolder
import app.nostr2.Signer
import app.repo.WispSettings
import app.routes.RouteController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SessionResetTask private constructor(
    private val mode: Int,
    private val primary: Any,
    private val store: FeedViewModel2,
    private val relays: BackupViewModel,
    private val sync: Analytics,
    private val sessions: WalletViewModel,
    private val navigator: RouteController,
    private val context: Any,
    private val callback: Any,
    private val state: Any,
) : () -> Any? {
  /**
   * Mode 0: the scope goes to primary, the feed view model to context, the loader to callback and
   * the signer to state.
   */
  constructor(launcher: CoroutineScope, context: FeedViewModel, onPublish: FeedViewModel2, drafts: BackupViewModel, nip65Active: Analytics, sitemap: WalletViewModel, sessions: RelayFeedLoader, pinStore: Signer, navigator: RouteController) : this(0, launcher, onPublish, drafts, nip65Active, sitemap, navigator, context, sessions, pinStore)
  /**
   * Mode 1: the quit flag goes to primary, the exit function to callback and the counter to state.
   */
  constructor(quit: Ref.BooleanRef, onPublish: FeedViewModel2, drafts: BackupViewModel, nip65Active: Analytics, sitemap: WalletViewModel, navigator: RouteController, context: Context, exit: () -> Unit, navKey: StateHolder<Int>) : this(1, quit, onPublish, drafts, nip65Active, sitemap, navigator, context, exit, navKey)

  override fun invoke(): Any? {
  when (mode) {
  0 -> {
  val triggerKey = primary as CoroutineScope
  val context = context as FeedViewModel
  val onPublish = store
  val drafts = relays
  val nip65Active = sync
  val sitemap = sessions
  val sessions = callback as RelayFeedLoader
  val pinStore = state as Signer
  val navigator = navigator
  triggerKey.launch(block = RelaySyncJob2(context, onPublish, drafts, nip65Active, sitemap, sessions, pinStore, navigator))
  return Unit
  }
  else -> {
  val quit = primary as Ref.BooleanRef
  val context = context as Context
  val exit = callback as () -> Unit
  val navKey = state as StateHolder<Int>
  val onPublish = store
  val drafts = relays
  val nip65Active = sync
  val sitemap = sessions
  val navigator = navigator
  // Incremented on both branches before the flag is read, for example 3 becomes 4.
  navKey.value = navKey.value + 1
  // quit.element is read when invoke runs, not at construction, so later changes to the flag are
  // seen.
  if (quit.element) { onPublish.refresh(); drafts.refresh(); nip65Active.flush(); sitemap.reloadSettings(); navigator.navigate(PendingNavCallback(4), "loading") }
  else {
            // Reset the display settings and go back to the splash screen
            WispSettings(context).prefs.edit()
                .remove("accent_color")
                .remove("theme")
                .remove("large_text")
                .remove("new_notes_button_hidden")
                .remove("zap_bolt_icon")
                .remove("dark_theme")
                .remove("balance_hidden")
                .remove("live_streams_hidden")
                .remove("post_undo_timer_enabled")
                .remove("post_undo_timer_seconds")
                .remove("post_undo_timer_for_replies")
                .remove("auto_translate")
                .remove("media_layout_style")
                .remove("notification_feed_style")
                .apply()
            exit()
            navigator.navigate(PendingNavCallback(5), "splash")
        }
  return Unit
  }
  }
  }
}
