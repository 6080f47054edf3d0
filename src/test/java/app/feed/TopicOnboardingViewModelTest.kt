/*
 * Checks that toggleTopic adds a topic that is missing from selectedTopicsFlow and removes one
 * that is already present, and that reset empties the set.
 */
package app.feed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Picking and dropping topics during onboarding. */
class TopicOnboardingViewModelTest {
    @Test
    fun toggleAddsOrDropsATopicAndResetForgetsAll() {
        val vm = TopicOnboardingViewModel()
        vm.toggleTopic("music")
        vm.toggleTopic("art")
        assertEquals(setOf("music", "art"), vm.selectedTopicsFlow.value)
        // A second toggle of "music" removes it and leaves "art" untouched.
        vm.toggleTopic("music")
        assertEquals(setOf("art"), vm.selectedTopicsFlow.value)
        vm.reset()
        assertEquals(emptySet<String>(), vm.selectedTopicsFlow.value)
    }
}
