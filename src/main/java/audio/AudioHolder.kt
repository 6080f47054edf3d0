package audio

/** An audio renderer's holder of its event dispatcher. */
class AudioHolder(val eventDispatcher: AudioEvents)
