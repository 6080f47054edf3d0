// Stand-in for kmp-tor's broadcast receiver registrar (kmp-tor is not served).
package system

import android.content.Context

/** Registers broadcast receivers on [context]; app.tor.DisposableAction's last kind unregisters one from it. */
class ReceiverRegistrar(@JvmField val context: Context)
