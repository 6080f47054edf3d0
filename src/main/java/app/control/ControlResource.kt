package app.control

/**
 * What a control job runs (kmp-tor's TorCmd as its jobs know it): named by its keyword, with an
 * optional detail (its arguments) that the job's name shows in braces.
 */
abstract class ControlResource(@JvmField val name: String) {
    open fun detail(): String? = null
}
