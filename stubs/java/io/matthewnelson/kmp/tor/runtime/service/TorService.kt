// Stand-in for kmp-tor's TorService (kmp-tor is not served): the service the manifest declares.
// The runtime stand-in runs tor itself, so this service binds nothing.
package io.matthewnelson.kmp.tor.runtime.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class TorService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The SDK level the service's loader is made for (read when the loader is set up). */
        @JvmField
        val l: Int = android.os.Build.VERSION.SDK_INT
    }
}
