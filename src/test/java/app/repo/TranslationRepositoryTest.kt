package app.repo

import android.app.Application
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A note's translation state through TranslationRepository and its task, on the ML Kit stand-ins
 * (no on-device models here): a note already in the device language, one in another language whose
 * model can't be had, and one whose language isn't identified.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationRepositoryTest {
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    private fun finalState(repo: TranslationRepository, eventId: String): TranslationState {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val state = repo.getState(eventId)
            if (state.status in setOf(StatusKind.DONE, StatusKind.SAME_LANGUAGE, StatusKind.ERROR)) return state
            check(System.currentTimeMillis() < end) { "timed out at ${state.status}" }
            Thread.sleep(10)
        }
    }

    @Test
    fun translationStatesFollowTheLanguageOfTheNote() {
        Locale.setDefault(Locale("el"))
        val repo = TranslationRepository()
        val startRevision = repo.revision.value

        repo.translate("greek", "Καλημέρα σε όλους")
        val same = finalState(repo, "greek")
        assertEquals(StatusKind.SAME_LANGUAGE, same.status)

        Locale.setDefault(Locale.ENGLISH)
        repo.translate("hebrew", "שלום לכולם")
        val noModel = finalState(repo, "hebrew")
        assertEquals(StatusKind.ERROR, noModel.status)
        assertEquals(Locale("he").displayLanguage, noModel.sourceLanguage)

        repo.translate("latin", "good morning everyone")
        val unknown = finalState(repo, "latin")
        assertEquals(StatusKind.ERROR, unknown.status)
        assertEquals("Could not identify the language", unknown.errorMessage)

        // an errored note may be tried again; each step bumped the revision the screens watch
        repo.translate("latin", "good morning everyone")
        assertEquals(StatusKind.ERROR, finalState(repo, "latin").status)
        assertEquals(true, repo.revision.value > startRevision + 6)
    }
}
