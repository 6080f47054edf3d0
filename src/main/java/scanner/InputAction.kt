package scanner

import app.multi.MutableState
import callback.Callback2
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * The QR scanner's success action (kind 0): the first barcode's raw value goes to [onResult], once;
 * [scanning] turns true then, so the analyzer drops the frames that follow. A list with no value
 * leaves both alone.
 */
class InputAction(
    @JvmField val onResult: Callback2?,
    @JvmField val scanning: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(barcodes: Any?): Any? {
        val first = (barcodes as List<*>).firstOrNull() as Barcode?
        val value = first?.rawValue
        @Suppress("UNCHECKED_CAST")
        val state = scanning as MutableState<Any?>
        if (value != null && state.value != true) {
            state.value = true
            onResult?.invoke(value)
        }
        return md.z_2.a
    }
}
