// Stand-in for kmp-tor's RuntimeEvent.LISTENERS holder (kmp-tor is not served).
package uc

import app.ui.screen.ListenersState
import app.ui.screen.TorStateKind

object z_2 {
    @JvmField
    val d: TorStateKind = ListenersState.LISTENERS
}
