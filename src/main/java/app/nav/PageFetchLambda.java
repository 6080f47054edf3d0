/*
 * Maps an integer kind to one navigation step on the held NavController, for use as a no-argument
 * click handler. Most kinds pop the back stack. The rest open a named route, either through
 * m7.C0_2Kt.o with null and 6 or, for the two feed cases, through navigate with a
 * NavDestinationLambda builder. The kind is fixed at construction, so each instance always
 * performs the same step.
 */
package app.nav;

import md.z_2;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import kotlin.Unit;

public final class PageFetchLambda implements Function0 {
    /**
     * Values 0 to 28 select listed branches; any other value, negatives included, opens
     * interface_settings.
     */
    public final int kind;
    public final NavController navController;

    public PageFetchLambda(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3 to 6, 8 to 13, 15, 17 and 19 do nothing but pop the back stack.
                this.navController.popBackStack();
                return z_2.a;
            case 1:
                this.navController.popBackStack();
                return z_2.a;
            case 2:
                // Kinds 2 and 22 both open social_graph, and kinds 20 and 21 both open wallet, so
                // each of these route strings is written twice.
                m7.C0_2Kt.o(NavController.Companion, this.navController, "social_graph", null, 6);
                return z_2.a;
            case 3:
                this.navController.popBackStack();
                return z_2.a;
            case 4:
                this.navController.popBackStack();
                return z_2.a;
            case 5:
                this.navController.popBackStack();
                return z_2.a;
            case 6:
                this.navController.popBackStack();
                return z_2.a;
            case 7:
                NavController controller = this.navController;
                // Both feed branches navigate to the same route and differ only in the kind passed
                // to NavDestinationLambda: 20 here, and 24 for kind 16.
                NavDestinationLambda destination = new NavDestinationLambda(20);
                controller.navigate("feed", destination);
                return z_2.a;
            case 8:
                this.navController.popBackStack();
                return z_2.a;
            case 9:
                this.navController.popBackStack();
                return z_2.a;
            case 10:
                this.navController.popBackStack();
                return z_2.a;
            case 11:
                this.navController.popBackStack();
                return z_2.a;
            case 12:
                this.navController.popBackStack();
                return z_2.a;
            case 13:
                this.navController.popBackStack();
                return z_2.a;
            case 14:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "bookmarks", null, 6);
                return z_2.a;
            case 15:
                this.navController.popBackStack();
                return z_2.a;
            case 16:
                NavController controller2 = this.navController;
                NavDestinationLambda destination2 = new NavDestinationLambda(24);
                controller2.navigate("feed", destination2);
                return z_2.a;
            case 17:
                this.navController.popBackStack();
                return z_2.a;
            case 18:
                // Opens the first-post step by its full onboarding path.
                m7.C0_2Kt.o(NavController.Companion, this.navController, "onboarding/first-post", null, 6);
                return z_2.a;
            case 19:
                this.navController.popBackStack();
                return z_2.a;
            case 20:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "wallet", null, 6);
                return z_2.a;
            case 21:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "wallet", null, 6);
                return z_2.a;
            case 22:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "social_graph", null, 6);
                return z_2.a;
            case 23:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "safety", null, 6);
                return z_2.a;
            case 24:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "custom_emojis", null, 6);
                return z_2.a;
            case 25:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "console", null, 6);
                return z_2.a;
            case 26:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "relay_health", null, 6);
                return z_2.a;
            case 27:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "keys", null, 6);
                return z_2.a;
            case 28:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "pow_settings", null, 6);
                return z_2.a;
            default:
                // ListFetchLambda's fallback pops, but this fallback opens a screen, so a kind
                // beyond 28 lands on interface_settings rather than going back.
                m7.C0_2Kt.o(NavController.Companion, this.navController, "interface_settings", null, 6);
                return z_2.a;
        }
    }
}
