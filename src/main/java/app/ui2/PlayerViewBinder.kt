/*
 * Kind 0 yields a PlayerDisposable. Kind 1 builds a TextureView from a Context and passes it to
 * the session's player. Other kinds pass the given TextureView.
 */
package app.ui2

import android.content.Context
import android.view.TextureView
import app.events.PlayerDisposable

class PlayerViewBinder(val session: PipState, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> PlayerDisposable(session, 17)
        1 -> TextureView(arg as Context).also { textureView ->
            (session.player as i5.h0_2).K0(textureView)
        }
        else -> {
            (session.player as i5.h0_2).K0(arg as TextureView)
            Unit
        }
    }
}
