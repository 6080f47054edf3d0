// Stand-in for kmp-tor's TorOption under the name RESETCONF's callers use (kmp-tor is not served).
package od

typealias ConfigOptions = settings.hd_2
