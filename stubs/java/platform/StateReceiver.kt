// Stand-in for kmp-tor's Android network observer's receiver (kmp-tor is not served).
package platform

import android.content.BroadcastReceiver

/** A broadcast receiver of state changes (the network observer's), which app.tor.DisposableAction kind 1 unregisters. */
abstract class StateReceiver : BroadcastReceiver()
