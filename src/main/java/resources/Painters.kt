package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import joins.compose.callComposableFor

/** Compose's painterResource as the compiled callers call it (resource id, composer). */
object Painters {
    /** painterResource(id). */
    @JvmStatic
    fun load(id: Int, composer: Composer): Painter = callComposableFor(composer) { painterResource(id) }
}
