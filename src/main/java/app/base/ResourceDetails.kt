package app.base

import app.control.ControlResource

/** The detail a control job's name shows after the command's keyword, or null. */
object ResourceDetails {
    @JvmStatic
    fun detail(resource: ControlResource): String? = resource.detail()
}
