/*
 * Recomposes the thread's hidden-spam banner with the count, click handler and expanded flag it
 * captured.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.ui.ThreadHiddenSpamBanner
import f1.d_2.updateChangedFlags

/** The restart of app.ui.ThreadHiddenSpamBanner (ZapComposablesKt) with its arguments. */
class BannerRecompose(
    private val count: Int,
    private val changed: Int,
    private val onClick: () -> Unit,
    private val expanded: Boolean,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        // Setting bit 1 of changed forces the banner to recompose instead of skipping; the force
        // argument is not used.
        ThreadHiddenSpamBanner(count, updateChangedFlags(changed or 1), onClick, composer, expanded)
        return Unit
    }
}
