package w4

import androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle-viewmodel's CreationExtras companion. */
object a_2 {
    /** CreationExtras.Empty: the extras of an owner that supplies none. */
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
