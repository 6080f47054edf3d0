package app.ui2

import androidx.compose.runtime.Composer

/**
 * The content lambdas of app.ui2.ComposableSingletons' lambda9, lambda10, lambda13 and lambda14.
 * As with SyncEffect, no file holds their bodies and none reads those singletons: each is an
 * empty composable slot that emits nothing and skips when its inputs are unchanged.
 */
class SingletonContent private constructor(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField val lambda9Content = SingletonContent(9)
        @JvmField val lambda10Content = SingletonContent(10)
        @JvmField val lambda13Content = SingletonContent(13)
        @JvmField val lambda14Content = SingletonContent(14)
    }
}
