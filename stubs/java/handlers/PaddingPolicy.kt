// Stand-in for kmp-tor's ConnectionPadding builder (kmp-tor is not served): auto, 0 or 1.
package handlers

import settings.ConfigOption
import settings.OptionHandler
import settings.id_2

class PaddingPolicy(private val option: ConfigOption) : OptionHandler {
    override fun build(argument: String): id_2.Setting {
        require(argument == "auto" || argument == "0" || argument == "1") { "${option.keyword} takes auto, 0 or 1" }
        return id_2.Setting(option.keyword, argument)
    }
}
