// Stand-in for kmp-file's OSHost.Windows (not served).
package loader

object WindowsTarget : Host("mingw")
