// Stand-in for kmp-tor's EnqueuedJob.State (kmp-tor is not served): the states a queued job goes through.
package tor.control

enum class HandleState { Enqueued, Executing, Success, Error, Cancelled }
