/*
 * Builds resource configurations for gzipped tor binaries, picking file names by host so every
 * path shares one layout of host, architecture and file.
 */
package app.tor.resource

import loader.Arch
import loader.Host
import loader.MacOsTarget
import loader.ResourceBuilder
import loader.WindowsTarget

// Gzipped tor shared library for the given host and architecture.
internal fun torLibResource(host: Host, arch: Arch, resourceClass: Class<*>): ResourceBuilder.() -> Unit = {
    isCompressed = true
    platform {
        // Windows gets tor.dll.gz, macOS libtor.dylib.gz, any other host libtor.so.gz.
        val lib = if (host is WindowsTarget) "tor.dll.gz" else if (host is MacOsTarget) "libtor.dylib.gz" else "libtor.so.gz"
        resourcePath = "/io/matthewnelson/kmp/tor/resource/lib/tor/native/$host/$arch/$lib"
        this.resourceClass = resourceClass
    }
}

// Gzipped tor executable for the given host and architecture.
internal fun torExecResource(host: Host, arch: Arch, resourceClass: Class<*>): ResourceBuilder.() -> Unit = {
    isCompressed = true
    platform {
        // Only Windows gets the .exe suffix; all other hosts use tor.gz.
        val exec = if (host is WindowsTarget) "tor.exe.gz" else "tor.gz"
        resourcePath = "/io/matthewnelson/kmp/tor/resource/exec/tor/native/$host/$arch/$exec"
        this.resourceClass = resourceClass
    }
}
