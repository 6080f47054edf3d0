// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the daemon actions a job can run.
package uc

enum class d_2 { StartDaemon, StopDaemon, RestartDaemon }
