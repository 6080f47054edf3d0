// Stand-in for kmp-tor's runtime options (kmp-tor is not served): the environment, the config
// callbacks and the dispatcher a runtime is made with.
package app.tor2

import app.ui.screen.k
import app.ui.screen.z0

class k0_2(@JvmField val environment: z0, @JvmField val configs: List<k>, @JvmField val dispatcher: Any?)
