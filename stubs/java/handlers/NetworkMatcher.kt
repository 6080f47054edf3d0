// Stand-in for kmp-tor's VirtualAddrNetwork builder (kmp-tor is not served).
package handlers

import settings.ConfigOption
import settings.OptionHandler
import settings.id_2

class NetworkMatcher(private val option: ConfigOption) : OptionHandler {
    override fun build(argument: String): id_2.Setting = id_2.Setting(option.keyword, argument)
}
