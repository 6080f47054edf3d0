package app.nostr

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** compose-ui's PainterResources file under the name the ui2 files import; the same call as ba.wg. */
object wg {
    /** painterResource(id). */
    @JvmStatic
    fun a(id: Int, composer: Composer): Painter = ba.wg.a(id, composer)
}
