package d

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * androidx.activity's lifecycle observers that the optimiser merged into one class; [kind] selects
 * one. Kind 0 is ComponentActivity's back-invoker observer: once the activity is created, its
 * OnBackPressedDispatcher ([first]) takes the activity's ([second]) OnBackInvokedDispatcher
 * (Android 13 and later). Kind 1 (app/feed/DispatchLambda3's screen listener) is not written yet:
 * its listener class has no file, so what it does on which event is not known.
 */
class h_2(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                (first as OnBackPressedDispatcher).setOnBackInvokedDispatcher(
                    (second as ComponentActivity).onBackInvokedDispatcher
                )
            }
            else -> throw UnsupportedOperationException("lifecycle observer kind $kind is not written yet")
        }
    }
}
