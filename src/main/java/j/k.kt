package j

import android.app.LocaleManager
import android.os.LocaleList
import androidx.annotation.RequiresApi

/** AppCompatDelegate's Api33Impl: b sets the application locales on the platform LocaleManager. */
object k {
    @JvmStatic
    @RequiresApi(33)
    fun b(manager: Any, locales: LocaleList) {
        (manager as LocaleManager).applicationLocales = locales
    }
}
