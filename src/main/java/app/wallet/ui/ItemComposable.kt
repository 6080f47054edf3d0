/*
 * Renders one row of a lazy message list. invoke receives the item scope, the row index, the
 * composer and change flags, and it either skips the row or draws the message at that index. It
 * works out whether the message is highlighted, selected or expanded, and which pulse value it
 * gets. It then builds three callbacks, for message actions, jumping to a message and menu
 * actions. Each callback is remembered in its own replace group, so it is rebuilt only when its
 * inputs change. Everything ends in one MessageRow call. The highlightedId and highlightPulse
 * states read here are also handed to the jump callback.
 */
package app.wallet.ui

import actions.MessageActionCallback
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import focus.FocusTarget
import kotlinx.coroutines.CoroutineScope
import model.Account
import model.ChatMessage
import model.GroupDetails
import parts.MessageAppearance
import parts.MessageMenuAction
import repo.EventRepository
import app.repo.TranslationRepository
import viewmodel.ChatViewModel

/** Item content of the message list: renders the message at the given index. */
class ItemComposable(
  private val messages: List<ChatMessage>,
  private val account: Account?,
  private val groupId: String,
  private val details: GroupDetails?,
  private val eventsById: Map<*, *>,
  private val attachments: List<*>,
  private val position: Int,
  private val selectedIds: Set<String>,
  private val expandedIds: Set<String>,
  private val onProfileClick: (Any?) -> Unit,
  private val onLongPress: (Any?) -> Unit,
  private val viewModel: ChatViewModel,
  private val messagesState: MutableState<*>,
  private val coroutineScope: CoroutineScope,
  private val listState: LazyListState,
  private val repository: EventRepository,
  private val translations: TranslationRepository,
  private val onError: (Any?) -> Unit,
  private val onReaction: (Any?, Any?) -> Unit,
  private val onReport: (Any?, Any?, Any?) -> Unit,
  private val onDismiss: () -> Unit,
  private val onMentionClick: (Any?) -> Unit,
  private val onHashtagClick: (Any?) -> Unit,
  private val onLinkClick: (Any?) -> Unit,
  private val appearance: MessageAppearance,
  private val highlightedId: MutableState<*>,
  private val highlightPulse: MutableIntState,
  private val focusTarget: FocusTarget,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    // dirty starts from the caller's flags. The two checks below add change bits for the item
    // scope and the index only when the caller left them unset, and in that case they ask the
    // composer itself.
    var dirty = changed
    if ((changed and 6) == 0) {
      dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
    }
    if ((changed and 48) == 0) {
      dirty = dirty or if (composer.changed(index)) 32 else 16
    }
    // The row is skipped only when the flags report that neither the item scope nor the index
    // changed and the composer is skipping; otherwise the whole body runs.
    if ((dirty and 147) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // index must be below messages.size, or this lookup throws.
      val message = messages[index]
      composer.startReplaceGroup(-1887684859)
      val id = message.id
      val isHighlighted = id == highlightedId.value as String?
      val currentMessages = messagesState.value as List<*>
      // Without group details the row gets an empty profile map instead of null.
      val profiles: Map<*, *> = details?.profiles ?: emptyMap<Any?, Any?>()
      val isSelected = selectedIds.contains(id)
      val isExpanded = expandedIds.contains(id)
      // Only the highlighted message receives the pulse counter.
      val pulse = if (id == highlightedId.value as String?) highlightPulse.intValue else 0

      composer.startReplaceGroup(-2139071713)
      val viewModelChanged = composer.changedInstance(viewModel)
      // Remembered slots are read by position, so the three groups below must keep this order and
      // each must read exactly one slot. This callback is kept across recompositions and rebuilt
      // only when a different viewModel instance arrives.
      var actionCallback = composer.rememberedValue()
      if (viewModelChanged || actionCallback === Composer.Empty) {
        actionCallback = MessageActionCallback(viewModel, 5, focusTarget)
        composer.updateRememberedValue(actionCallback)
      }
      val onAction = actionCallback as (Any?) -> Unit
      composer.endReplaceGroup()

      composer.startReplaceGroup(-2139064285)
      // All three checks run because Boolean or does not short-circuit, so each input's change is
      // recorded; any one change rebuilds the jump callback.
      val jumpChanged = composer.changed(messagesState) or
        composer.changedInstance(coroutineScope) or
        composer.changed(listState)
      var jumpCallback = composer.rememberedValue()
      if (jumpChanged || jumpCallback === Composer.Empty) {
        val created = JumpToMessage(coroutineScope, messagesState, listState, highlightedId, highlightPulse)
        composer.updateRememberedValue(created)
        jumpCallback = created
      }
      val onJump = jumpCallback as (Any?) -> Unit
      composer.endReplaceGroup()

      composer.startReplaceGroup(-2139045465)
      // The menu callback is rebuilt when any of its five inputs changes, and the
      // non-short-circuit or again makes every check run.
      val menuChanged = composer.changedInstance(viewModel) or
        composer.changedInstance(repository) or
        composer.changedInstance(translations) or
        composer.changedInstance(eventsById) or
        composer.changed(onError)
      var menuCallback = composer.rememberedValue()
      if (menuChanged || menuCallback === Composer.Empty) {
        menuCallback = MessageMenuAction(viewModel, repository, translations, eventsById, onError, 7)
        composer.updateRememberedValue(menuCallback)
      }
      val onMenu = menuCallback as (Any?, Any?, Any?) -> Unit
      composer.endReplaceGroup()

      MessageRow(
        message, isHighlighted, currentMessages, account, groupId, profiles, eventsById, attachments,
        position, isSelected, isExpanded, pulse, onProfileClick, onLongPress, onAction, onJump, onMenu,
        onReaction, onReport, onDismiss, onMentionClick, onHashtagClick, onLinkClick, appearance,
        composer, 0,
      )
      // Pairs with the startReplaceGroup just before the id read; every start must have a matching
      // end.
      composer.endReplaceGroup()
    }
  }
}
