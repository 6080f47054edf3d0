/*
 * Zero-argument callback that performs one fixed navigation step on a NavController, chosen by the
 * int kind given at construction. Some kinds pop the back stack, others pass a route string to the
 * m7.C0_2Kt.o helper, and kinds 18, 19 and 26 call navigate with a NavDestinationLambda. Every
 * branch returns md.z_2.a.
 */
package app.nav;

import app.feed.ActionDispatcher;

public final class NavAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.navigation.NavController navigator;

    public NavAction(androidx.navigation.NavController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                androidx.navigation.NavController navigator = this.navigator;
                // popBackStack returns false when nothing could be popped, and only then does kind
                // 0 fall back to the "feed" route with ActionDispatcher(15). No other branch looks
                // at the result of the pop.
                if (!navigator.popBackStack()) {
                    m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "feed", new ActionDispatcher(15), 0);
                }
                return md.z_2.a;
            }
            case 1: {
                // Kinds 1 and 2 pass a configured ActionDispatcher and a trailing 0, unlike the
                // wallet and contact_picker calls, which pass null and 6.
                final ActionDispatcher dispatcher = new ActionDispatcher(18);
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "splash", dispatcher, 0);
                break;
            }
            case 2: {
                ActionDispatcher dispatcher = new ActionDispatcher(26);
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "onboarding/backup-key", dispatcher, 0);
                break;
            }
            case 3: {
                // Kinds 3–6, 10–13, 16, 17, 21, 23, 25 and 27 all make this same single call.
                this.navigator.popBackStack();
                break;
            }
            case 4: {
                this.navigator.popBackStack();
                break;
            }
            case 5: {
                this.navigator.popBackStack();
                break;
            }
            case 6: {
                this.navigator.popBackStack();
                break;
            }
            case 7: {
                // Kinds 7, 8, 14, 15, 20, 22 and 24 make this same "wallet" call as the
                // default branch.
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
            }
            case 8: {
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
            }
            case 9: {
                // Kind 9 is the only branch that uses "contact_picker"; it passes the same null
                // and 6 arguments as the wallet calls.
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "contact_picker", null, 6);
                break;
            }
            case 10: {
                this.navigator.popBackStack();
                break;
            }
            case 11: {
                this.navigator.popBackStack();
                break;
            }
            case 12: {
                this.navigator.popBackStack();
                break;
            }
            case 13: {
                this.navigator.popBackStack();
                break;
            }
            case 14: {
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
            }
            case 15: {
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
            }
            case 16: {
                this.navigator.popBackStack();
                break;
            }
            case 17: {
                this.navigator.popBackStack();
                break;
            }
            case 18: {
                // Kinds 18 and 19 both call navigate with the route "dms" and differ only in the
                // NavDestinationLambda kind, 9 versus 8.
                final NavDestinationLambda destination = new NavDestinationLambda(9);
                navigator.navigate("dms", destination);
                break;
            }
            case 19: {
                NavDestinationLambda destination = new NavDestinationLambda(8);
                navigator.navigate("dms", destination);
                break;
            }
            case 20: {
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
            }
            case 21: {
                this.navigator.popBackStack();
                break;
            }
            case 22: {
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
            }
            case 23: {
                this.navigator.popBackStack();
                break;
            }
            case 24: {
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
            }
            case 25: {
                this.navigator.popBackStack();
                break;
            }
            case 26: {
                // Kind 26 calls navigate directly with NavDestinationLambda(18), while kind 2
                // reaches its onboarding route through the m7 helper.
                NavDestinationLambda destination = new NavDestinationLambda(18);
                navigator.navigate("onboarding/profile", destination);
                break;
            }
            case 27: {
                this.navigator.popBackStack();
                break;
            }
            // Kind 28 and every kind the switch does not list, including negative values and
            // values above 28, go to the "wallet" route.
            case 28:
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
            default:
                m7.C0_2Kt.o(androidx.navigation.NavController.Companion, navigator, "wallet", null, 6);
                break;
        }
        return md.z_2.a;
    }
}
