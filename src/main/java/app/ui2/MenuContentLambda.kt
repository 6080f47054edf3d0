package app.ui2

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.feed.GroupViewModel
import app.viewmodel.ChatRoomModel
import joins.compose.callComposable

/**
 * The items of a top bar's dropdown menu ([kind] picks the screen). Kind 3 is the menu of
 * MainScreenLambda kind 2 (a group's view model and the screen's states); no code builds that
 * MainScreenLambda kind, so its items are not known from the program and the menu holds none:
 * it only lets the menu close through [menuOpen] when it is dismissed. Kind 7 is a chat room's
 * top bar menu (ChatLambda kind 4): "Leave room" asks [room] to leave and closes the menu.
 */
class MenuContentLambda(
    @JvmField val owner: GroupViewModel?,
    @JvmField val menuOpen: f1.y0<*>?,
    @JvmField val tabState: f1.y0<*>?,
    @JvmField val menuState: f1.y0<*>?,
    @JvmField val activity: f1.y0<*>?,
    @JvmField val prefs: f1.y0<*>?,
    @JvmField val viewModel: f1.y0<*>?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /** The chat room of kind 7. */
    var room: ChatRoomModel? = null
        private set

    constructor(room: ChatRoomModel?, kind: Int, menuOpen: f1.y0<*>?) : this(null, menuOpen, null, null, null, null, null, kind) {
        this.room = room
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        composerObj as f1.p_2
        (changedObj as Number).toInt()
        if (kind == 7) {
            callComposable(composerObj) {
                DropdownMenuItem(
                    text = { Text("Leave room") },
                    onClick = {
                        room?.leave()
                        (menuOpen as MutableState<Any?>?)?.value = false
                    },
                )
            }
        }
        return Unit
    }
}
