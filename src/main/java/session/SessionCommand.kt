package session

import android.os.Bundle

/** media3's SessionCommand: a custom action of a session, with its extras. */
class SessionCommand(@JvmField val customAction: String, @JvmField val customExtras: Bundle)
