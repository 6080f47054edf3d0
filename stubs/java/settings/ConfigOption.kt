// Stand-in for the base of kmp-tor's TorOption objects (kmp-tor is not served): an option's
// default value, its attributes, whether it may be given on the command line, and whether it may
// appear only once.
package settings

abstract class ConfigOption(
    @JvmField val default: Any,
    @JvmField val attributes: Set<*>,
    @JvmField val isCmdLineArg: Boolean,
    @JvmField val isUnique: Boolean,
) : hd_2()
