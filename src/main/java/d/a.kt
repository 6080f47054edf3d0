package d

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** ComponentActivity's lifecycle, under the name the code uses. */
val ComponentActivity.a: Lifecycle
    get() = lifecycle

/** Lifecycle.addObserver */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
