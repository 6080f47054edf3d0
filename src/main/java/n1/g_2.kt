@file:OptIn(ComposeCompilerApi::class)

package n1

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/** Makes composable lambdas inside a composition. */
object g_2 {
    /**
     * The composable lambda of key, remembered in the composition and updated to block
     * (composableLambda), in a wrapper remembered with it.
     */
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): b_2 {
        val impl = composableLambda(composer, key, true, composableBlock(block))
        val slot = composer.rememberedValue()
        if (slot is b_2 && slot.impl === impl) return slot
        val wrapper = b_2(impl)
        composer.updateRememberedValue(wrapper)
        return wrapper
    }

    /** The same, under the readable name that partly renamed callers use. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): b_2 = b(key, block, composer)
}
