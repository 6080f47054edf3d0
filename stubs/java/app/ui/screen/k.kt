// Stand-in for kmp-tor's ConfigCallback (kmp-tor is not served): adds settings to the torrc a
// runtime starts its daemon with.
package app.ui.screen

import settings.e_2

interface k {
    fun a(scope: e_2, event: z0)
}
