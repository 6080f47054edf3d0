// Stand-in for kmp-tor's EnqueuedJob (kmp-tor is not served): the queued job a control command
// runs in, known by its name; command interceptors receive it beside the command.
package app.jobs

abstract class Job(@JvmField val name: String) {
    override fun toString(): String = name
}
