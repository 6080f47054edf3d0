package b1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import joins.compose.callComposableFor

/** material3's SegmentedButtonDefaults. */
@OptIn(ExperimentalMaterial3Api::class)
object ob_2 {
    /** itemShape(index, count); baseShape keeps its default. */
    @JvmStatic
    fun c(index: Int, count: Int, composer: Composer): Shape =
        callComposableFor(composer) { SegmentedButtonDefaults.itemShape(index = index, count = count) }
}
