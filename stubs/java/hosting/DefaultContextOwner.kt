// Stand-in for kmp-tor's default Android context holder (kmp-tor is not served).
package hosting

import android.content.Context
import platform.ContextOwner

/** The context holder app.tor.DisposableAction kind 1 unregisters its state receiver from. */
class DefaultContextOwner(context: Context) : ContextOwner(context)
