// Stand-in for kmp-tor's TorCmd (kmp-tor is not served): the common type of every control
// command, privileged (Listener) or not (ExtractorInput); interceptors receive it, and control
// jobs (app.tor.ResourceNode) run it as their ControlResource.
package app.control

abstract class Command(@JvmField val keyword: String) : ControlResource(keyword) {
    override fun toString(): String = keyword
}
