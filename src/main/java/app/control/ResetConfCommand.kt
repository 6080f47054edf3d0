/*
 * Builds the RESETCONF command, turning the given options into a set when it is constructed.
 */
package app.control

import app.base.SetUtils
import od.ConfigOptions

class ResetConfCommand(options: ConfigOptions) :
    ExtractorInput("RESETCONF") {

    /**
     * 
     * The options to reset.
     */
    val options: Set<ConfigOptions>

    init {
        val options = SetUtils.toSet(options)
        this.options = options
    }
}
