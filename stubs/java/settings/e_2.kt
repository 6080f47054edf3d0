// Stand-in for kmp-tor's TorConfig.BuilderScope (kmp-tor is not served): collects the settings
// that config callbacks add; d(setting) adds one, replacing an earlier one of the same keyword.
package settings

class e_2 {
    private val settings = LinkedHashMap<String, id_2.Setting>()

    fun d(setting: Any?) {
        val s = setting as id_2.Setting
        settings[s.keyword] = s
    }

    fun settings(): List<id_2.Setting> = settings.values.toList()
}
