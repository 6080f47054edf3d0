// Stand-in for kmp-tor's TorOption.Attribute for directories (kmp-tor is not served).
package settings

enum class Access { ALL }
