package app.runtime

import androidx.compose.runtime.Composer

/** ComposableLambdaKt.rememberComposableLambda (n1.g_2.b): a composable lambda kept in the composition under [key]. */
object LambdaFactory {
    @JvmStatic
    fun composable(key: Int, block: Any, composer: Composer): n1.b_2 = n1.g_2.b(key, block, composer)
}
