package app.ui

import androidx.compose.runtime.Composer

/**
 * compose-ui's StringResources file (ca.z1_2) under the name and member names that partly renamed
 * files use: each member is stringResource(id) or stringResource(id, *formatArgs).
 */
object StringResources {
    @JvmStatic fun a(id: Int, composer: Composer): String = ca.z1_2.a(id, composer)
    @JvmStatic fun get(id: Int, composer: Composer): String = ca.z1_2.a(id, composer)
    @JvmStatic fun getString(id: Int, composer: Composer): String = ca.z1_2.a(id, composer)
    @JvmStatic fun load(id: Int, composer: Composer): String = ca.z1_2.a(id, composer)
    @JvmStatic fun stringRes(id: Int, composer: Composer): String = ca.z1_2.a(id, composer)
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = ca.z1_2.a(id, composer)

    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<*>, composer: Composer): String = ca.z1_2.b(id, formatArgs, composer)

    @JvmStatic
    fun stringResFormat(id: Int, formatArgs: Array<*>, composer: Composer): String = ca.z1_2.b(id, formatArgs, composer)
}
