/*
 * Supplies a tag for the owner. With i of 0 it returns the class's simple name, or "TorCtrl" when
 * the class has none; otherwise it returns owner.name.
 */
package app.tor

import functions.Action

class TagSupplier(val owner: TorControl, val i:Int) : Action {
    override fun invoke(): Any {
        when(i) {
            0x0 -> {
                return owner::class.simpleName ?: "TorCtrl"
            }
            else -> {
                return owner.name
            }
        }
    }
}
