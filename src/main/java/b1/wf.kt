package b1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import joins.compose.callComposableFor
import joins.compose.colorOf

/** material3's TopAppBarDefaults. */
@OptIn(ExperimentalMaterial3Api::class)
object wf {
    /** TopAppBarExpandedHeight, in dp. */
    @JvmField
    val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    /** topAppBarColors(containerColor); the other colours keep their defaults. */
    @JvmStatic
    fun b(containerColor: Long, composer: Composer): TopAppBarColors =
        callComposableFor(composer) { TopAppBarDefaults.topAppBarColors(containerColor = colorOf(containerColor)) }
}
