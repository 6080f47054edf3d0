package ca

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import joins.compose.callComposableFor

/** compose-ui's StringResources file (StringResources_androidKt). */
object z1_2 {
    /** stringResource(id). */
    @JvmStatic
    fun a(id: Int, composer: Composer): String = callComposableFor(composer) { stringResource(id) }

    /** stringResource(id, *formatArgs). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(id: Int, formatArgs: Array<*>, composer: Composer): String =
        callComposableFor(composer) { stringResource(id, *(formatArgs as Array<out Any>)) }
}
