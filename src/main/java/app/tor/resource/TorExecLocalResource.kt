/*
 * Returns a builder block that sets one platform resource path under the Windows target folder.
 */
package app.tor.resource

import loader.ResourceBuilder
import loader.WindowsTarget

// Uncompressed tor.exe.local file shipped for Windows.
internal fun torExecLocalResource(resourceClass: Class<*>): ResourceBuilder.() -> Unit = {
    isCompressed = false
    platform {
        // WindowsTarget is interpolated by its string form.
        resourcePath = "/io/matthewnelson/kmp/tor/resource/exec/tor/native/${WindowsTarget}/tor.exe.local"
        this.resourceClass = resourceClass
    }
}
