/*
 * Picks a branch by caseIndex and casts the two captured values and the two call arguments to that
 * branch's types, so a mismatched index and capture fails with ClassCastException. Case 0 builds
 * and starts a process from a tor File. Cases 1 to 4, 8, 15, 22 and 23 handle playback,
 * quoted-note lookup, sending a direct message, group navigation, dragging, emoji loading and
 * colour picking. The remaining cases call a composable again with the two captures, the Composer
 * and a fixed changed-flag value. Case 0 returns what config.run returns, and every other case
 * returns Unit.
 */
package app.tor2

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import f1.d_2.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import app.repo.BookmarkStore
import app.repo.EventRepository2
import app.repo.NetworkStats
import app.repo.SettingsPrefs
import app.nostr.FileSources
import app.media.CountLabels
import app.media.MediaItem
import app.ui2.PlaybackController2
import app.model.ChatItem
import app.nostr2.Info
import app.nostr2.NostrEvent
import app.nostr2.RelaySet
import app.nostr2.Signer
import app.process.FileRedirect
import app.process.Signal
import app.process.StdioConfigHolder
import app.process.internal.ProcessBuilderConfig
import app.process.internal.StdioDefaults
import app.ui.BackupKeyScreenCalls as BackupKeyScreenKt
import app.ui.EmojiScreens
import app.ui.FullScreenUi
import app.ui.MediaItemsKt
import app.ui.MuteScreens
import app.ui.PowScreens
import app.ui.RelayScreenKt2
import app.ui.RelaysScreenKt
import app.ui.RoomSections
import app.ui.SearchComposablesKt as SearchComposables
import app.ui.showComplete
import app.wallet.ui.BlockQuote
import app.wallet.ui.ChatMessageViews
import app.wallet.ui.ChatItemRows as ChatUiHelpers
import app.wallet.ui.DraftsScreenKt
import app.wallet.ui.FeedItemRenderer
import app.wallet.ui.Heading
import app.wallet.ui.MarkdownContent
import app.wallet.ui.NotifPostCardParams
import app.wallet.ui.Paragraph
import app.util.ImmutableCopies
import app.feed.Account
import app.feed.AccountViewModel
import app.feed.DmSendCoroutine2
import app.viewmodel.DmSender
import app.viewmodel.FeedViewModel
import app.feed.Identifiable
import java.io.File
import java.io.IOException
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs one of several two-argument callbacks, chosen by caseIndex, over two captured values.
class SwitchInvoker(
  val firstCapture: Any?,
  val caseIndex: Int,
  val secondCapture: Any?,
) : Function2<Any?, Any?, Any?> {

  // The third argument is not used.
  constructor(firstCapture: Any?, secondCapture: Any?, flags: Int, caseIndex: Int) :
    this(firstCapture, caseIndex, secondCapture)

  /**
   * In the Composer cases the second argument is cast to Int only to check its type; those cases
   * pass updateChangedFlags of a constant instead of that Int.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val resolveState = firstCapture as TorCommandLine
        val state = secondCapture as TorRuntimeContext
        val tor = first as File
        val configureEnv = second as Function1<Any?, Any?>
        val command = tor.path
        val auth = ArrayList<String>()
        val config = ProcessBuilderConfig()
        val stdioHolder = StdioConfigHolder(0, false)
        // These INHERIT settings are replaced by the null-file sources below before build, so all
        // three streams end up on StdioDefaults.nullFile.
        val fallback = FileRedirect.INHERIT

        stdioHolder.stdin = fallback
        stdioHolder.stdout = fallback
        stdioHolder.stderr = fallback

        // Each argument is cast to String; a non-String element throws ClassCastException before
        // anything runs.
        val iterator = resolveState.arguments.iterator()
        while (iterator.hasNext()) {
          auth.add(iterator.next() as String)
        }

        // The caller's callback edits the environment first, and HOME is written after it, so a
        // HOME set by the callback is replaced by the work directory path.
        configureEnv.invoke(config.environment())
        val homePath = state.environment.dirs.workDirectory.path
        config.environment()["HOME"] = homePath

        val nullFile = StdioDefaults.nullFile
        stdioHolder.stdin = FileSources.fromFile(nullFile)
        stdioHolder.stdout = FileSources.fromFile(nullFile)
        stdioHolder.stderr = FileSources.fromFile(nullFile)

        // Checked after the environment is prepared but before build; a path such as "" or "   "
        // throws IOException and run is never called.
        if (command.isBlank()) {
          throw IOException("command cannot be blank")
        }

        // build(null) turns the three stream settings into the stdio value handed to run.
        val configStdio = stdioHolder.build(null)

        // The argument list and environment go through ImmutableCopies before run, together with
        // the built stdio and SIGTERM.
        return config.run(
          command,
          ImmutableCopies.ofList(auth),
          ImmutableCopies.ofMap(config.environment()),
          configStdio,
          Signal.SIGTERM
        )
      }
      1 -> {
        val mediaUrl = firstCapture as MutableState<*>
        val playbackValue = secondCapture as MutableState<*>
        val player = first as ExoPlayer
        second as Long
        // A null URL throws NullPointerException at the !! below, and the playback value may be
        // any Number, which is converted to Float.
        val path = mediaUrl.value as String?
        PlaybackController2.startPlayback(path!!, player, (playbackValue.value as Number).toFloat())

        return Unit
      }
      2 -> {
        val eventRepository = firstCapture as FeedViewModel
        val quotedNoteEvent = secondCapture as MutableState<NostrEvent?>
        val messageId = first as String
        val senderPubkey = second as String
        // Only a found event replaces quotedNoteEvent; an unknown id leaves the previous value.
        val event = eventRepository.eventRepository.getEventById(messageId)
        if (event != null) {
          quotedNoteEvent.value = event
        }
        return Unit
      }
      3 -> {
        val coroutineScope = firstCapture as DmSender
        val signer = secondCapture as Signer
        val recipient = first as String
        val content = second as String
        val isSending = coroutineScope.sending
        // Example: "  hi " becomes "hi"; content made only of spaces becomes empty and is not
        // sent.
        val text = content.trim().toString()
        // Sends only when the text is non-blank, no send is in progress, and both relayPool and
        // room are set; otherwise the call does nothing.
        if (!text.isBlank() && !isSending.value) {
          val relayPool = coroutineScope.relayPool
          if (relayPool != null) {
            val room = coroutineScope.room
            if (room != null) {
              // Set before launching, so a second call that arrives before the flag is cleared
              // sees sending as true and is dropped.
              isSending.value = true
              // The send runs on Dispatchers.Default in the view model's scope, with the trimmed
              // text, recipient, relay pool, room and signer.
              coroutineScope.viewModelScope.launch(
                Dispatchers.Default,
                block = DmSendCoroutine2(
                  coroutineScope,
                  recipient,
                  relayPool,
                  room,
                  signer,
                  text,
                  null
                )
              )
            }
          }
        }
        return Unit
      }
      4 -> {
        val viewModel = firstCapture as FeedViewModel
        val navController = secondCapture as NavController
        val group = first as String
        val messageId = second as String
        val registry = viewModel.groupRegistry
        val values = registry.groups.values
        // Takes the first group whose groupId matches; with no match, or a null relayUrl, there is
        // no navigation.
        val group2 = values.firstOrNull { it.groupId == group }?.relayUrl
        if (group2 != null) {
          // The relay URL is encoded as UTF-8 Base64 in the URL-safe alphabet without padding,
          // which avoids "/" and "+" inside the route; for example "ab" encodes to "YWI" rather
          // than "YWI=".
          val encodedRelay = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(group2.toByteArray(Charsets.UTF_8))
          val encodedGroup = Uri.encode(group)
          val encodedMessage = Uri.encode(messageId)
          // Group and message ids are percent-encoded by Uri.encode, giving a route of the form
          // group_room/RELAY/GROUP?scrollTo=MESSAGE.
          navController.navigate("group_room/$encodedRelay/$encodedGroup?scrollTo=$encodedMessage")
        }

        return Unit
      }
      5 -> {
        val items = firstCapture as List<*>
        val box = secondCapture as Function1<Any?, Any?>
        val composer = first as Composer
        second as Int

        // Calls MediaItemList again with the captured list and callback, a plain Modifier, and
        // updateChangedFlags(1) rather than the incoming Int.
        MediaItemsKt.MediaItemList(
          items,
          box,
          Modifier,
          composer,
          updateChangedFlags(1))

        return Unit
      }
      6 -> {
        val mediaItem = firstCapture as MediaItem
        val onClick = secondCapture as Function0<Unit>
        val composer = first as Composer
        second as Int
        MediaItemsKt.MediaItemRow(
          mediaItem,
          onClick,
          composer,
          updateChangedFlags(1))

        return Unit
      }
      7 -> {
        // The captured content lambda is forwarded to FullScreenContent with the modifier, using
        // updateChangedFlags(7).
        val composableContent = firstCapture as Function3<Any?, Any?, Any?, Any?>
        val modifier = secondCapture as Modifier
        val composer = first as Composer
        second as Int
        FullScreenUi.FullScreenContent(
          composableContent,
          modifier,
          composer,
          updateChangedFlags(7))

        return Unit
      }
      8 -> {
        val lockedOffsetX = firstCapture as MutableFloatState
        val lockedOffsetY = secondCapture as MutableFloatState
        val change = first as PointerInputChange
        val offset = second as Offset

        // Consuming the change keeps other pointer handlers from acting on the same drag.
        change.consume()
        val currentW = lockedOffsetX.floatValue
        // Each drag delta is added to the locked offsets; from (10, 10), a delta of (3, -2) gives
        // (13, 8).
        lockedOffsetX.floatValue = offset.x + currentW

        val currentH = lockedOffsetY.floatValue
        lockedOffsetY.floatValue = offset.y + currentH

        return Unit
      }
      9 -> {
        val count = firstCapture as Int?
        val style = secondCapture as TextStyle
        val composer = first as Composer
        second as Int

        // A null count goes to CountText as it is.
        CountLabels.CountText(count, style, composer, updateChangedFlags(1))

        return Unit
      }
      10 -> {
        val blockQuote = firstCapture as BlockQuote
        val styles = secondCapture as Map<*, *>
        val composer = first as Composer
        second as Int

        MarkdownContent.BlockQuoteView(
          blockQuote,
          styles,
          composer,
          updateChangedFlags(1))

        return Unit
      }
      11 -> {
        val paragraph = firstCapture as Paragraph
        val styles = secondCapture as Map<*, *>
        val composer = first as Composer
        second as Int
        MarkdownContent.ParagraphView(
          paragraph,
          styles,
          composer,
          updateChangedFlags(1))

        return Unit
      }
      12 -> {
        val heading = firstCapture as Heading
        val styles = secondCapture as Map<*, *>
        val composer = first as Composer
        second as Int

        MarkdownContent.HeadingView(
          heading,
          styles,
          composer,
          updateChangedFlags(1))

        return Unit
      }
      13 -> {
        val confirmed = firstCapture as AccountViewModel
        val title = secondCapture as Function0<Unit>
        val physicsScope = first as Composer
        second as Int
        // Cases 13 and 25 to 27 pass a captured model or store and a no-argument callback to their
        // screen composables.
        RelaysScreenKt.RelaysScreen(
          confirmed,
          title,
          physicsScope,
          updateChangedFlags(1))

        return Unit
      }
      14 -> {
        val icon = firstCapture as Function2<Any?, Any?, Any?>
        val volume = secondCapture as Function0<Unit>
        val files = first as Composer
        second as Int

        // Passes updateChangedFlags(49), as case 16 does; cases 7, 17, 19 and 28 use 7, and the
        // other composable cases use 1.
        EmojiScreens.EmojiPackScreen(icon, volume, files, updateChangedFlags(49))

        return Unit
      }
      15 -> {
        val state = firstCapture as Function2<Any?, Any?, Any?>
        val loading = secondCapture as MutableState<Boolean>
        val name = first as String
        val emojis = second as List<*>

        // The callback gets the pack name and emoji list before loading is cleared; if the
        // callback throws, loading stays true.
        state.invoke(name, emojis)

        loading.value = false

        return Unit
      }
      16 -> {
        val packKey = firstCapture as ChatItem
        val thumbnailError = secondCapture as Function0<Unit>
        val hasRetried = first as Composer
        second as Int
        ChatUiHelpers.ChatItemRow(
          packKey,
          thumbnailError,
          hasRetried,
          updateChangedFlags(49))

        return Unit
      }
      17 -> {
        val icon = firstCapture as Function0<Unit>
        val back = secondCapture as Function4<Any?, Any?, Any?, Any?, Any?>
        val p2 = first as Composer
        second as Int
        ChatMessageViews.MessageToolbar(
          icon,
          back,
          p2,
          updateChangedFlags(7))

        return Unit
      }
      18 -> {
        val groups = firstCapture as List<*>
        val thumbnailUrls = secondCapture as EventRepository2
        val p = first as Composer
        second as Int
        // The repository capture is handed to MessageList together with the group list.
        ChatMessageViews.MessageList(
          groups,
          thumbnailUrls,
          p,
          updateChangedFlags(1))

        return Unit
      }
      19 -> {
        val element = firstCapture as ComposableLambda
        val message = secondCapture as String
        val composer = first as Composer
        second as Int

        DraftsScreenKt.DraftSection(
          element,
          message,
          composer,
          updateChangedFlags(7))

        return Unit
      }
      20 -> {
        val group = firstCapture as RelaySet
        val phase = secondCapture as Identifiable
        val composer = first as Composer
        second as Int
        // RelaySetItem receives the relay set together with the Identifiable capture.
        RelayScreenKt2.RelaySetItem(
          group,
          phase,
          composer,
          updateChangedFlags(1))

        return Unit
      }
      21 -> {
        val part = firstCapture as ImageVector
        val p1 = secondCapture as String
        val spacerA = first as Composer
        second as Int
        RoomSections.SectionHeader(
          part,
          p1,
          spacerA,
          updateChangedFlags(1))

        return Unit
      }
      22 -> {
        val value = firstCapture as Function1<Any?, Any?>
        val p2 = secondCapture as PointerInputScope
        val localOffset = first as PointerInputChange
        second as Offset

        // Example: with width 200, x 50 gives 90; x -10 gives -18, which is clamped to 0, so
        // dragging past either edge pins the hue at 0 or 360.
        localOffset.consume()

        // Horizontal position across the width mapped to a hue of 0..360.
        value.invoke((localOffset.position.x / p2.size.width * 360.0f).coerceIn(0.0f, 360.0f))

        return Unit
      }
      23 -> {
        val p1 = firstCapture as PointerInputScope
        val e = secondCapture as Function2<Any?, Any?, Any?>
        val current = first as PointerInputChange
        second as Offset

        current.consume()

        val packedValue = current.position
        // Saturation grows from left to right and brightness falls from top to bottom; in a 200 by
        // 100 area, position (50, 25) yields 0.25 and 0.75, and the top edge gives brightness 1.
        val satClamped = (packedValue.x / p1.size.width).coerceIn(0.0f, 1.0f)
        val brightClamped = (1.0f - packedValue.y / p1.size.height).coerceIn(0.0f, 1.0f)

        e.invoke(satClamped, brightClamped)

        return Unit
      }
      24 -> {
        val info = firstCapture as Info
        val params = secondCapture as NotifPostCardParams
        val state = first as Composer
        second as Int

        FeedItemRenderer.NotificationPostCard(
          info,
          params,
          state,
          updateChangedFlags(1))

        return Unit
      }
      25 -> {
        val contact = firstCapture as Account
        val cancelCopy = secondCapture as Function0<Unit>
        val cx = first as Composer
        second as Int
        // BackupKeyScreen gets the Account and a no-argument callback, with updateChangedFlags(1).
        BackupKeyScreenKt.BackupKeyScreen(
          contact,
          cancelCopy,
          cx,
          updateChangedFlags(1))

        return Unit
      }
      26 -> {
        val status = firstCapture as SettingsPrefs
        val persistFailed = secondCapture as Function0<Unit>
        val files = first as Composer
        second as Int
        PowScreens.PowSettingsScreen(
          status,
          persistFailed,
          files,
          updateChangedFlags(1))

        return Unit
      }
      27 -> {
        val change = firstCapture as BookmarkStore
        val message = secondCapture as Function0<Unit>
        val paint = first as Composer
        second as Int
        MuteScreens.MuteListScreen(
          change,
          message,
          paint,
          updateChangedFlags(1))

        return Unit
      }
      28 -> {
        val account = firstCapture as Function0<Unit>
        val loginRust = secondCapture as Function1<Any?, Any?>
        val composer = first as Composer
        second as Int
        SearchComposables.AddRelayButton(
          account,
          loginRust,
          composer,
          updateChangedFlags(7))

        return Unit
      }
      else -> {
        // Any index outside 0 to 28, including negative ones, ends up here and calls showComplete.
        val zaps = firstCapture as NetworkStats
        val paymentNow = secondCapture as Function0<Unit>
        val composer = first as Composer
        second as Int
        showComplete(
          zaps,
          paymentNow,
          composer,
          updateChangedFlags(1))

        return Unit
      }
    }
  }
}
