/*
 * Turns the six untyped form values into a locally stored, selected group and, if a signer is
 * pending, a background creation job. The insert, metadata save and selection always run before
 * the signer check, so the group exists locally and is selected even when no job is launched.
 */
package app.wallet.ui

import app.nostr2.GroupMetadata
import app.wallet.model.GroupMetadataDefaults
import app.nostr2.Signer
import app.feed.CreateGroupAction
import app.feed.GroupDiscoverViewModel
import java.util.Locale

/**
 * Submit handler of the create-group dialog: closes the dialog, stores the new
 * group with a random 12-character id and its metadata locally, and, when a
 * signer is available, launches [CreateGroupAction] on the view model's scope.
 */
class AccountSubmitHandler(
  @JvmField val model: GroupDiscoverViewModel,
  @JvmField val pendingAccount: Signer?,
  @JvmField val loadingState: f1.y0<Any?>,
) : be.i_2 {
  override fun d(
    relayUrlArg: Any?,
    nameArg: Any?,
    isPrivateArg: Any?,
    isRestrictedArg: Any?,
    isHiddenArg: Any?,
    isClosedArg: Any?,
  ): Any? {
    // Arguments arrive in the order relay URL, name, then the four flags. Each cast throws if the
    // caller passes another type or null.
    val relayUrl = relayUrlArg as String
    val name = nameArg as String
    val isPrivate = isPrivateArg as Boolean
    val isRestricted = isRestrictedArg as Boolean
    val isHidden = isHiddenArg as Boolean
    val isClosed = isClosedArg as Boolean
    // Runs before the two early returns, so the flag is cleared even when the DAO or repository is
    // missing and nothing is stored.
    loadingState.value = false
    val dao = model.groupDao ?: return Unit
    val groupsRepo = model.groupsRepository ?: return Unit
    // trimEnd removes every trailing slash, so an input such as "ABC//" is stored as "abc".
    val relay = relayUrl.lowercase(Locale.ROOT).trimEnd('/')
    val defaults = GroupMetadataDefaults.items
    // The id is the twelve results of je.p_2.S() joined with no separator.
    val groupId = (1..12).map { je.p_2.S() }.joinToString("")
    dao.insertGroup(relay, groupId, name.trimEnd().takeIf { it.isNotEmpty() })
    // A name made only of whitespace becomes null, and "Club  " becomes "Club". Leading whitespace
    // is kept.
    val displayName = name.trimEnd().takeIf { it.isNotEmpty() }
    val metadata = GroupMetadata(groupId, displayName, null, null, isPrivate, isRestricted, isHidden, isClosed)
    dao.saveMetadata(relay, groupId, metadata)
    model.selectGroup(relay, groupId)
    val signer = pendingAccount
    model.updateSigner(signer)
    // True if any one of the four flags is set, for example only isHidden.
    val isGroupFeaturesSet = isPrivate || isRestricted || isHidden || isClosed
    if (signer != null) {
      // The job gets the untrimmed name, while the locally stored display name is trimmed.
      ne.c0_2.w(
        model.scope,
        ne.l0_2.a,
        null,
        CreateGroupAction(
          model,
          groupsRepo,
          signer,
          relay,
          groupId,
          dao,
          isGroupFeaturesSet,
          name,
          isPrivate,
          isRestricted,
          isHidden,
          isClosed,
          null,
        ),
        2,
      )
    }
    return Unit
  }
}
