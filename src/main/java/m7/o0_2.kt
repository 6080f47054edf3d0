/*
 * Exposes PopUpToBuilder's inclusive and saveState flags as properties for compiled callers.
 */
package m7

import androidx.navigation.PopUpToBuilder

/** Navigation's PopUpToBuilder. */
typealias o0_2 = PopUpToBuilder

/** inclusive */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        // True pops the target too.
        inclusive = value
    }

/** saveState */
var PopUpToBuilder.b: Boolean
    get() = saveState
    set(value) {
        saveState = value
    }
