package app.repo

import app.coroutines.StateCache
import com.google.mlkit.nl.translate.TranslateLanguage
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Manages translation state per event.
 */
class TranslationRepository {
    /**
     * SupervisorJob keeps one failed translation from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val states = ConcurrentHashMap<String, TranslationState>()

    val stateCache = StateCache(::getState, this)

    private val _revision = MutableStateFlow(0)
    val revision: StateFlow<Int> = _revision

    /** The screens' other names for [revision]: it changes whenever a note's state does. */
    val stateFlow: StateFlow<Int> get() = revision
    @Suppress("UNCHECKED_CAST")
    val version: MutableStateFlow<Any?> get() = _revision as MutableStateFlow<Any?>

    /**
     * An unseen event reads as a fresh default state, which is not stored.
     */
    fun getState(eventId: String): TranslationState = states[eventId] ?: TranslationState()

    /** [getState] under the names the note screens call it by. */
    fun getState2(eventId: String): TranslationState = getState(eventId)
    fun getTranslationState(eventId: String): TranslationState = getState(eventId)
    fun stateFor(eventId: String): TranslationState = getState(eventId)

    /** [translate] of a note, as LazyListItemContent's translate click calls it. */
    fun toggle(event: app.nostr2.NostrEvent) = translate(event.id, event.content)

    /**
     * Starts translating a note's content into the device language.
     */
    fun translate(eventId: String, content: String) {
        // Check and update share one lock, so two calls for the same event cannot both start a
        // task; only IDLE or ERROR may restart.
        synchronized(this) {
            val current = getState(eventId)
            if (current.status == StatusKind.IDLE || current.status == StatusKind.ERROR) {
                // putState takes the same monitor again; it is reentrant, so this nested call does
                // not block.
                putState(eventId, TranslationState(status = StatusKind.IDENTIFYING_LANGUAGE))
            } else {
                return
            }
        }

        // An unsupported device language goes straight to ERROR, which a later call may retry.
        val targetLang = TranslateLanguage.fromLanguageTag(
            Locale.getDefault().language
        ) ?: run {
            putState(eventId, TranslationState(
                status = StatusKind.ERROR,
                errorMessage = "Unsupported target language"
            ))
            return
        }

        val task = TranslateTextTask(
            content = content,
            targetLang = targetLang,
            repo = this,
            eventId = eventId
        )
        scope.launch(block = task)
    }

    // Returns the revision number before the increment.
    internal fun putState(eventId: String, state: TranslationState): Int =
        synchronized(this) {
            states[eventId] = state
            stateCache.refresh(eventId)
            _revision.value++
        }

    internal fun displayLanguageName(tag: String): String =
        Locale(tag).displayLanguage
}
