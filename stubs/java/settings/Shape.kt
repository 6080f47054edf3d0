// Stand-in for kmp-tor's TorOption.Attribute for ports (kmp-tor is not served).
package settings

enum class Shape { DEFAULT }
