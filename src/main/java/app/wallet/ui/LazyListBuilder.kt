/*
 * Describes the contents of a lazy column in one of two layouts, chosen by the constructor that
 * built it. The first constructor sets up a group info screen and the second a list of entries.
 * Both store their arguments in the same untyped fields, and invoke casts each field back to the
 * type its mode stored there. The entry list becomes one keyed item per entry, drawn by
 * EntryItemContent. The group screen emits a fixed run of items whose call order is their
 * on-screen order: header, optional metadata, id row, fields, optional editor, toggle row, the
 * member section or its empty placeholder, and a footer.
 */
package app.wallet.ui

import joins.compose.composableAs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import clipboard.ClipboardAccess
import contenttype.IndexedContentType
import keys.KeySelector
import model.Account
import model.GroupDetails
import model.MessageOptions
import parts.GroupEditContent
import parts.GroupFieldsContent
import parts.GroupHeaderContent
import repo.EventRepository
import viewmodel.GroupViewModel

/**
 * Fills a LazyColumn: mode 0 lists entries, mode 1 lays out a group's info screen.
 * The fields hold different values depending on the mode.
 */
class LazyListBuilder : (LazyListScope) -> Unit {
  /**
   * Set to 1 by the group-screen constructor and 0 by the entry-list one; invoke treats any value
   * other than 0 as the group screen.
   */
  private val mode: Int
  /**
   * Holds the entry list in mode 0 and the nullable GroupDetails in mode 1.
   */
  private val subject: Any?
  private val enabled: Boolean
  /**
   * Each field from here on holds one type in mode 0 and a different type in mode 1. Changing what
   * a constructor stores in a field means changing the matching cast in invoke, or invoke fails
   * with a ClassCastException.
   */
  private val clipboardOrCallback: Any?
  private val groupId: String
  private val viewModelOrCallback: Any?
  private val nameOrCallback: Any?
  private val aboutOrCallback: Any?
  private val repositoryOrCallback: Any?
  private val stateOrCallback: Any?
  private val pictureOrHandler: Any?
  private val stateOrHandler: Any?
  private val stateOrOptions: Any?
  private val pubkeyOrState: Any?
  private val account: Account?
  private val firstState: State<*>
  /**
   * Mode 1 casts firstState and secondState to MutableState. The cast holds because that
   * constructor accepts only MutableState for them.
   */
  private val secondState: State<*>

  constructor(
    viewModel: GroupViewModel,
    editState: MutableState<*>,
    toggleState: MutableState<*>,
    dialogState: MutableState<*>,
    selectedMember: MutableState<*>,
    memberDialog: MutableState<*>,
    groupId: String,
    name: String,
    about: String,
    picture: String,
    ownPubkey: String,
    clipboard: ClipboardAccess,
    repository: EventRepository,
    account: Account?,
    details: GroupDetails?,
    enabled: Boolean,
  ) {
    mode = 1
    this.subject = details
    this.enabled = enabled
    this.clipboardOrCallback = clipboard
    this.groupId = groupId
    this.viewModelOrCallback = viewModel
    this.nameOrCallback = name
    this.aboutOrCallback = about
    this.repositoryOrCallback = repository
    this.stateOrCallback = editState
    this.pictureOrHandler = picture
    this.stateOrHandler = toggleState
    this.stateOrOptions = dialogState
    this.pubkeyOrState = ownPubkey
    this.account = account
    this.firstState = selectedMember
    this.secondState = memberDialog
  }

  /**
   * The eight callbacks, the options and the selection state go into the shared fields using the
   * mapping that the mode 0 branch of invoke reads back.
   */
  constructor(
    items: List<*>,
    account: Account?,
    groupId: String,
    onClick: (Any?) -> Unit,
    onLongClick: (Any?) -> Unit,
    onAvatarClick: (Any?) -> Unit,
    onAction: (Any?, Any?) -> Unit,
    onCopy: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onReport: (Any?) -> Unit,
    onReaction: (Any?, Any?) -> Unit,
    options: MessageOptions,
    enabled: Boolean,
    selection: State<*>,
    firstState: State<*>,
    secondState: State<*>,
  ) {
    mode = 0
    this.subject = items
    this.account = account
    this.groupId = groupId
    this.clipboardOrCallback = onClick
    this.viewModelOrCallback = onLongClick
    this.nameOrCallback = onAvatarClick
    this.pictureOrHandler = onAction
    this.aboutOrCallback = onCopy
    this.repositoryOrCallback = onDelete
    this.stateOrCallback = onReport
    this.stateOrHandler = onReaction
    this.stateOrOptions = options
    this.enabled = enabled
    this.pubkeyOrState = selection
    this.firstState = firstState
    this.secondState = secondState
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: LazyListScope) {
    when (mode) {
      0 -> {
        val items = subject as List<*>
        val onClick = clipboardOrCallback as (Any?) -> Unit
        val onLongClick = viewModelOrCallback as (Any?) -> Unit
        val onAvatarClick = nameOrCallback as (Any?) -> Unit
        val onAction = pictureOrHandler as (Any?, Any?) -> Unit
        val onCopy = aboutOrCallback as (Any?) -> Unit
        val onDelete = repositoryOrCallback as (Any?) -> Unit
        val onReport = stateOrCallback as (Any?) -> Unit
        val onReaction = stateOrHandler as (Any?, Any?) -> Unit
        val options = stateOrOptions as MessageOptions
        val selection = pubkeyOrState as State<*>
        // The item content gets the same list that sizes the items call, so every index it is
        // handed is valid for that list.
        val content = EntryItemContent(
          items, account, groupId, onClick, onLongClick, onAvatarClick, onAction, onCopy, onDelete,
          onReport, onReaction, options, enabled, selection, firstState, secondState,
        )
        // The key and content type for each index come from helpers built over the same list.
        scope.items(
          items.size,
          IndexedKey(KeySelector(8), items, 3),
          IndexedContentType(items, 4),
          composableLambdaInstance(-632812321, true, content).composableAs<@Composable LazyItemScope.(Int) -> Unit>(),
        )
      }
      else -> {
        val details = subject as GroupDetails?
        val clipboard = clipboardOrCallback as ClipboardAccess
        val viewModel = viewModelOrCallback as GroupViewModel
        val name = nameOrCallback as String
        val about = aboutOrCallback as String
        val repository = repositoryOrCallback as EventRepository
        val editState = stateOrCallback as MutableState<*>
        val picture = pictureOrHandler as String
        val toggleState = stateOrHandler as MutableState<*>
        val dialogState = stateOrOptions as MutableState<*>
        val ownPubkey = pubkeyOrState as String
        val selectedMember = firstState as MutableState<*>
        val memberDialog = secondState as MutableState<*>
        // The header item is emitted even when details is null, and GroupHeaderContent then
        // receives the null.
        scope.item(
          null,
          null,
          composableLambdaInstance(-1553990426, true, GroupHeaderContent(details, 8)).composableAs<@Composable LazyItemScope.() -> Unit>(),
        )
        // The metadata row appears only when details and its metadata are both present.
        val metadata = details?.metadata
        if (metadata != null) {
          scope.item(
            null,
            null,
            composableLambdaInstance(-1419154133, true, GroupHeaderContent(metadata, 9)).composableAs<@Composable LazyItemScope.() -> Unit>(),
          )
        }
        scope.item(
          null,
          null,
          composableLambdaInstance(-1242976305, true, GroupIdRow(groupId, clipboard)).composableAs<@Composable LazyItemScope.() -> Unit>(),
        )
        scope.item(
          null,
          null,
          composableLambdaInstance(-830070098, true, GroupFieldsContent(viewModel, name, about, 9)).composableAs<@Composable LazyItemScope.() -> Unit>(),
        )
        // enabled decides whether the editor is emitted, and it is also passed on to ToggleRow and
        // to the member rows.
        val canEdit = enabled
        if (canEdit) {
          val editContent = GroupEditContent(viewModel, name, about, repository, editState, clipboard, picture)
          scope.item(
            null,
            null,
            composableLambdaInstance(-514317612, true, editContent).composableAs<@Composable LazyItemScope.() -> Unit>(),
          )
        }
        scope.item(
          null,
          null,
          composableLambdaInstance(-417163891, true, ToggleRow(canEdit, toggleState, dialogState)).composableAs<@Composable LazyItemScope.() -> Unit>(),
        )
        // Null details yields empty member and admin lists, which leads to the empty-members
        // placeholder below.
        val members: List<*> = details?.members ?: emptyList<Any?>()
        val admins: List<*> = details?.admins ?: emptyList<Any?>()
        if (members.isNotEmpty()) {
          scope.item(
            null,
            null,
            composableLambdaInstance(-101411405, true, SectionHeader(members, 0)).composableAs<@Composable LazyItemScope.() -> Unit>(),
          )
          // All member rows share one content object holding the admin list, the edit flag, the
          // own pubkey and the member selection and dialog states.
          val memberContent = MemberItemContent(members, admins, canEdit, ownPubkey, account, selectedMember, memberDialog)
          scope.items(
            members.size,
            IndexedKey(KeySelector(27), members, 17),
            IndexedContentType(members, 15),
            composableLambdaInstance(-632812321, true, memberContent).composableAs<@Composable LazyItemScope.(Int) -> Unit>(),
          )
        } else {
          // The placeholder and the footer are shared prebuilt contents, so these two items need
          // no construction on each call.
          scope.item(null, null, GroupScreenSingletons.emptyMembers)
        }
        // The footer is always the last item, whichever branch of the member check ran.
        scope.item(null, null, GroupScreenSingletons.footer)
      }
    }
  }
}
