/*
 * Runs one builder action chosen by an integer code. Route codes cast the builder to g0_2 and call
 * b with a route string and a nested NavDestinationLambda. Flag codes cast it to o0_2 and set a
 * boolean. For example, code 3 passes code 5 with route "auth", and code 5 sets a to true.
 */
package app.nav

import m7.g0_2
import m7.o0_2
import f1.*
import m7.*

// Each destination value selects one navigate or popUpTo configuration
class NavDestinationLambda(
    val destination: Int
) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        // A builder of the wrong type for its code throws ClassCastException at the cast.
        when (destination) {
            // Code 0 is the only route code that also sets flags on its own builder. It pairs
            // "feed" with code 1, which sets b rather than a.
            0 -> {
                val options = builder as g0_2
                options.b(NavDestinationLambda(1), "feed")
                options.b = true
                options.c = true
            }
            1 -> { (builder as o0_2).b = true }
            2 -> (builder as g0_2).b(NavDestinationLambda(6), "auth")
            3 -> (builder as g0_2).b(NavDestinationLambda(5), "auth")
            4 -> (builder as g0_2).b(NavDestinationLambda(7), "auth")
            5 -> { (builder as o0_2).a = true }
            6 -> { (builder as o0_2).a = true }
            7 -> { (builder as o0_2).a = true }
            8 -> (builder as g0_2).b(NavDestinationLambda(11), "dms")
            9 -> (builder as g0_2).b(NavDestinationLambda(10), "dms")
            // Codes 10 and 11 are the only ones that set a to false, and both are nested under the
            // "dms" route.
            10 -> { (builder as o0_2).a = false }
            11 -> { (builder as o0_2).a = false }
            12 -> (builder as g0_2).b(NavDestinationLambda(16), "loading")
            13 -> (builder as g0_2).b(NavDestinationLambda(17), "loading")
            14 -> (builder as g0_2).b(NavDestinationLambda(15), "loading")
            15 -> { (builder as o0_2).a = true }
            16 -> { (builder as o0_2).a = true }
            17 -> { (builder as o0_2).a = true }
            18 -> (builder as g0_2).b(NavDestinationLambda(19), "onboarding/backup-key")
            19 -> { (builder as o0_2).a = true }
            20 -> (builder as g0_2).b(NavDestinationLambda(21), "onboarding/existing")
            21 -> { (builder as o0_2).a = true }
            22 -> (builder as g0_2).b(NavDestinationLambda(23), "feed")
            23 -> { (builder as o0_2).a = true }
            24 -> (builder as g0_2).b(NavDestinationLambda(25), "onboarding/watch-only")
            25 -> { (builder as o0_2).a = true }
            26 -> (builder as g0_2).b(NavDestinationLambda(27), "onboarding/profile")
            27 -> { (builder as o0_2).a = true }
            // Code 28 and every other unlisted code, such as 40 or -1, call a with 0. Code 28
            // passes PendingNavCallback(0), and the rest pass PendingNavCallback(1).
            28 -> { (builder as g0_2).a(0, PendingNavCallback(0)) }
            else -> { (builder as g0_2).a(0, PendingNavCallback(1)) }
        }
    }
}
