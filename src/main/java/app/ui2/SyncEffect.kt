package app.ui2

import androidx.compose.runtime.Composer

/**
 * The content lambdas of app.ui2.ComposableSingletons' lambda1-8, lambda11 and lambda12 (the
 * others take theirs from SingletonContent). No file of the first commit holds their bodies and
 * no file reads those singletons, so each is an empty composable slot: it emits nothing and
 * skips when its inputs are unchanged.
 * (ThemeKeys and BottomBarItems name other members of SyncEffect: header ... action, ON_START ...;
 * those aren't written here.)
 */
class SyncEffect private constructor(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField val lambda1Content = SyncEffect(1)
        @JvmField val lambda2Content = SyncEffect(2)
        @JvmField val lambda3Content = SyncEffect(3)
        @JvmField val lambda4Content = SyncEffect(4)
        @JvmField val lambda5Content = SyncEffect(5)
        @JvmField val lambda6Content = SyncEffect(6)
        @JvmField val lambda7Content = SyncEffect(7)
        @JvmField val lambda8Content = SyncEffect(8)
        @JvmField val lambda11Content = SyncEffect(11)
        @JvmField val lambda12Content = SyncEffect(12)
    }
}
