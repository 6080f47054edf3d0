package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The topics picked on the onboarding topics screen, merged into the interests list when it ends. */
class TopicOnboardingViewModel : ViewModel() {
    /** The topics the screen offers (as it loads them); typed hashtags are suggested from these. */
    val knownTopics = MutableStateFlow<List<String>>(emptyList())

    private val selectedTopics = MutableStateFlow<Set<String>>(emptySet())
    val selectedTopicsFlow: StateFlow<Set<String>> = selectedTopics

    /** Picks the topic, or drops it when it was picked. */
    fun toggleTopic(topic: String) {
        val current = selectedTopics.value
        selectedTopics.value = if (topic in current) current - topic else current + topic
    }

    /** The picked topics, as the custom hashtag field adds to them. */
    val selectedTags: MutableStateFlow<Set<String>> get() = selectedTopics

    /** The custom hashtag field's text. */
    val query = MutableStateFlow("")

    /** The known topics that start with the field's text, offered below it. */
    val suggestions = MutableStateFlow<List<String>>(emptyList())

    /** Offers the known topics starting with [prefix] (without "#"); none for an empty prefix. */
    fun updateSuggestions(prefix: String) {
        val key = prefix.trim().removePrefix("#").lowercase()
        suggestions.value = if (key.isEmpty()) emptyList() else knownTopics.value.filter { it.startsWith(key) && it !in selectedTopics.value }
    }

    /** Forgets the picked topics once onboarding is left. */
    fun reset() {
        selectedTopics.value = emptySet()
    }
}
