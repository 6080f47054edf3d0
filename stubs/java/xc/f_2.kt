// Stand-in for kmp-tor's port builder (kmp-tor is not served): b is the port's argument
// ("auto", "0" or a number); a() builds the setting.
package xc

import settings.hd_2
import settings.id_2

class f_2(private val option: hd_2) : id_2 {
    @JvmField
    var b: String? = null

    override fun a(): id_2.Setting = id_2.Setting(option.keyword, b ?: "auto")
}
