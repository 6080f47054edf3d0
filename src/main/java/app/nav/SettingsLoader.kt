// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.nav

import androidx.lifecycle.viewModelScope
import app.feed.Analytics
import app.feed.FeedViewModel4
import app.loader.EventSourceLoader
import app.tasks.FeedLoaderJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads account settings into [store]; [stage] selects the step.
 */
class SettingsLoader(
    @JvmField val store: Analytics,
    @JvmField val account: FeedViewModel4,
    completion: Continuation<Any?>?,
    @JvmField val stage: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * A fresh instance with the same store and account is built for each run; any stage other than
     * 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (stage) {
            0 -> SettingsLoader(store, account, next, 0)
            else -> SettingsLoader(store, account, next, 1)
        } as Continuation<Unit>
    }

    /**
     * Runs the body directly and returns Unit; the body has no suspension point, so it finishes
     * inside this call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val loader = create(p1 as CoroutineScope, p2 as Continuation<*>) as SettingsLoader
        loader.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (stage == 0) {
            // Stage 0 copies the stored pow_note_enabled preference into the store, defaulting to
            // true when the key was never written.
            val saved = account.settings.prefs.getBoolean("pow_note_enabled", true)
            store.powNoteEnabled.value = saved
            return Unit
        }
        val profileRepo = account.profileRepo
        val contactRepo = account.contactRepo
        val relayPool = account.relayPool
        val groupRepo = account.eventRepo
        val mediaRefStore = account.eventPersistence
        val accountSerializer = account.relayListRepo
        val amberSigner = account.muteRepo
        // The initialized flag makes the wiring one-time: it is set first, so a later run with the
        // same store skips creating the loader and launching the job.
        if (!store.initialized) {
            store.initialized = true
            store.eventRepo = groupRepo
            store.relayListRepo = accountSerializer
            store.muteRepo = amberSigner
            val loader = EventSourceLoader(profileRepo, contactRepo, relayPool, store.scope)
            loader.persistence = mediaRefStore
            store.loader = loader
            // FeedLoaderJob runs on viewModelScope, while the loader built above is given
            // store.scope.
            store.viewModelScope.launch(block = FeedLoaderJob(store, null, 3))
        }
        return Unit
    }
}
