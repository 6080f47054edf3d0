package app.wallet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import app.repo.EventRepository2
import app.repo.FollowSetSerializer
import data.ScreenState
import joins.compose.callComposable
import kotlinx.serialization.json.Json
import platform.UiController

/**
 * The follow set screen's overflow menu (the DropdownMenu of [TopBarContent]), its items in the
 * order of their labels in ActionLabelContent (23 to 25):
 * - "Follow all members" opens the follow-all confirmation ([followAllShown]);
 * - "Copy list JSON" puts the set ([followSet], as the app stores it: FollowSetSerializer) on the
 *   clipboard ([clipboard]);
 * - "Delete list", for the account's own set ([isOwn]) only, opens the delete confirmation
 *   ([deleteShown]).
 * Each item closes the menu ([menuExpanded]) first. [onFollowAll] and [onDelete] are the actions
 * those confirmations run (the screen's dialogs call them); [profiles] is the screen's repository.
 */
class TopBarMenuContent(
    val isOwn: Boolean,
    val onFollowAll: (EventRepository2?) -> Unit,
    val followSet: ScreenState,
    val profiles: EventRepository2?,
    val clipboard: UiController?,
    val onDelete: () -> Unit,
    val menuExpanded: MutableState<Boolean>,
    val followAllShown: MutableState<Boolean>,
    val deleteShown: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        callComposable(composer) {
            DropdownMenuItem(
                text = { ActionLabelContent.FollowAllMembersButton.invoke(currentComposer, 0) },
                onClick = {
                    menuExpanded.value = false
                    followAllShown.value = true
                },
            )
            DropdownMenuItem(
                text = { WalletLambdas.sheetLambda.invoke(currentComposer, 0) },
                onClick = {
                    menuExpanded.value = false
                    clipboard?.setText(AnnotatedString(Json.encodeToString(FollowSetSerializer, followSet)))
                },
            )
            if (isOwn) {
                DropdownMenuItem(
                    text = { ActionLabelContent.DeleteListButton.invoke(currentComposer, 0) },
                    onClick = {
                        menuExpanded.value = false
                        deleteShown.value = true
                    },
                )
            }
        }
    }
}
