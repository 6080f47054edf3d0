package lambdas

import androidx.compose.runtime.Composer
import n1.b_2
import n1.g_2

/**
 * Compose's rememberComposableLambda(key, tracked = true, block) under the names that partly
 * renamed callers use: each takes the group key, the decompiled lambda object and the composer,
 * and hands on to n1.g_2.b. Other packages name this object through typealiases.
 */
object ComposableLambdas {
    @JvmStatic fun b(key: Int, block: Any, composer: Composer): b_2 = g_2.b(key, block, composer)
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): b_2 = g_2.b(key, block, composer)
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): b_2 = g_2.b(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): b_2 = g_2.b(key, block, composer)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): b_2 = g_2.b(key, block, composer)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): b_2 = g_2.b(key, block, composer)
    @JvmStatic fun lambda(key: Int, block: Any, composer: Composer): b_2 = g_2.b(key, block, composer)
}
