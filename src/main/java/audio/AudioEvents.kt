package audio

import android.os.Handler

/** Hands audio renderer events to a listener on the handler's thread; with no handler nothing is reported. */
class AudioEvents(val handler: Handler?, val onSinkError: ((Exception) -> Unit)?)
