// Stand-in for kmp-file's OSHost.MacOS (not served).
package loader

object MacOsTarget : Host("macos")
