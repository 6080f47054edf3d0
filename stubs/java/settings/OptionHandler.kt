// Stand-in for kmp-tor's TorSetting builder scope (kmp-tor is not served): builds a setting of one option.
package settings

interface OptionHandler {
    fun build(argument: String): id_2.Setting
}
