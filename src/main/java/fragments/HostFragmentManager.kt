package fragments

import android.util.Log
import app.nostr.OutboxRouter

/** Manages a fragment's children; store is the fragment store (OutboxRouter kind 17). */
class HostFragmentManager {
    @JvmField
    val store: OutboxRouter = OutboxRouter(17)

    companion object {
        /** Logging follows the "FragmentManager" log tag, as the platform's manager does. */
        @JvmStatic
        fun isLoggingEnabled(level: Int): Boolean = Log.isLoggable("FragmentManager", level)
    }
}
