package app.feed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Where an editor's text goes: [text] holds it as edited (an emoji pick replaces it through
 * [updateText]), and [activeJob] is the job that works on it now (a sync or a send), which is
 * cancelled when its work is no longer wanted.
 */
class EventSink {
    val text = MutableStateFlow("")

    @JvmField
    @Volatile
    var activeJob: Job = Job()

    fun updateText(value: String) {
        text.value = value
    }
}
