// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the RuntimeEvent.LIFECYCLE holder.
package uc

import app.ui.screen.TorStateKind

object y_2 {
    @JvmField
    val d: TorStateKind = object : TorStateKind("LIFECYCLE") {}
}
