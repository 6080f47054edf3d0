package audio

/** Reports one audio event to the dispatcher's listener; kind 5 is an audio sink error. */
class AudioErrorTask(val events: AudioEvents, val error: Exception, val kind: Int) : Runnable {
    override fun run() {
        events.onSinkError?.invoke(error)
    }
}
