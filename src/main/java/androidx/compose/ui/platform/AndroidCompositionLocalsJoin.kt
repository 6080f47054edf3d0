package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The Android composition locals (AndroidCompositionLocals.android.kt) under the names the
 * compiled callers use: the file's own class name, its fields by letter in the file's order (a
 * LocalConfiguration, b LocalContext, f LocalView).
 */
object AndroidCompositionLocalsJoin {
    /** LocalConfiguration */
    @JvmField val a: ProvidableCompositionLocal<*> = LocalConfiguration

    /** LocalContext */
    @JvmField val b: ProvidableCompositionLocal<*> = androidx.compose.ui.platform.LocalContext

    /** LocalView */
    @JvmField val f: ProvidableCompositionLocal<*> = LocalView

    /** LocalContext */
    @JvmField val LocalContext: ProvidableCompositionLocal<*> = androidx.compose.ui.platform.LocalContext
}

/** The callers name the file's class of the Android composition locals. */
typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalsJoin
