package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The topics picked on the onboarding topics screen, merged into the interests list when it ends. */
class TopicOnboardingViewModel : ViewModel() {
    private val selectedTopics = MutableStateFlow<Set<String>>(emptySet())
    val selectedTopicsFlow: StateFlow<Set<String>> = selectedTopics

    /** Picks the topic, or drops it when it was picked. */
    fun toggleTopic(topic: String) {
        val current = selectedTopics.value
        selectedTopics.value = if (topic in current) current - topic else current + topic
    }

    /** Forgets the picked topics once onboarding is left. */
    fun reset() {
        selectedTopics.value = emptySet()
    }
}
