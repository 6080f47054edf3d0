// Stand-in for kmp-tor's TorService (kmp-tor is not served): the service the manifest declares.
// The runtime stand-in runs tor itself, so this service binds nothing. [e] is the environment a
// client gave it (null: the runtime's own), [d] the scope its coroutines run in.
package io.matthewnelson.kmp.tor.runtime.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TorService : Service() {
    @JvmField
    var e: Any? = null

    @JvmField
    val d: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The SDK level the service's loader is made for (read when the loader is set up). */
        @JvmField
        val l: Int = android.os.Build.VERSION.SDK_INT
    }
}
