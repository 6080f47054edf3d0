/*
 * Renders the row at one index of a lazy list of topics as "#topic" text across the full width,
 * and a tap toggles that topic in the view model. The row is emitted through callComposable with
 * the composer the list passes in.
 */
package app.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.TopicOnboardingViewModel
import joins.compose.callComposable

/**
 * One row of the onboarding topic suggestions (WalletScreenCallbacks kind 1's list): "#topic"; a
 * tap picks the topic, or drops it when it was picked (TopicOnboardingViewModel.toggleTopic).
 */
class TopicItems(
    @JvmField val topics: List<*>,
    @JvmField val viewModel: TopicOnboardingViewModel,
    @JvmField val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Elements are untyped, so each is cast to String; a non-String element or an index past
        // the end throws before anything is drawn.
        val topic = topics[index] as String
        callComposable(composer) {
            Text(
                "#$topic",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.toggleTopic(topic) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
