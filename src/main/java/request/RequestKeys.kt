package request

import coil3.Extras
import coil3.request.allowHardware
import coil3.request.transformations

/** Extras keys a request is read with. */
object RequestKeys {
    val allowHardware: Extras.Key<Boolean> get() = Extras.Key.allowHardware
    val transformations get() = Extras.Key.transformations
}
