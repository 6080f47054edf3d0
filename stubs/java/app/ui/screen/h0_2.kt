// Stand-in for kmp-tor's RuntimeEvent.STATE holder (kmp-tor is not served).
package app.ui.screen

object h0_2 {
    @JvmField
    val d: TorStateKind = StateLog.STATE
}
