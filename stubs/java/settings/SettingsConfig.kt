// Stand-in for kmp-tor's TorConfig (kmp-tor is not served): a set of settings, written as torrc text.
package settings

class SettingsConfig(@JvmField val settings: List<id_2.Setting>) {
    override fun toString(): String = settings.joinToString("\n")
}
