// Stand-in for kmp-tor's RuntimeEvent.ERROR holder (kmp-tor is not served).
package uc

import app.ui.screen.ErrorState
import app.ui.screen.TorStateKind

object v_2 {
    @JvmField
    val d: TorStateKind = ErrorState.ERROR
}
