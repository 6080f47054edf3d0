/*
 * Turns a tap into a navigation step on the held NavController, with kind picking the target:
 * kinds 0 to 6 open a fixed route, and every other kind pops the back stack.
 */
package app.nav;

import md.z_2;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import kotlin.Unit;

public final class ListFetchLambda implements Function0 {
    public final int kind;
    public final NavController navController;

    public ListFetchLambda(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 3 to 6 all go through m7.C0_2Kt.o with the route string, null and
                // 6; for example, kind 5 opens "lists".
                m7.C0_2Kt.o(NavController.Companion, this.navController, "relays", null, 6);
                return z_2.a;
            case 1:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "dms", null, 6);
                return z_2.a;
            case 2:
                NavController controller = this.navController;
                // Only the search route skips that helper and calls navigate directly, with an
                // ActionHandler2(3) builder for its options.
                ActionHandler2 builder = new ActionHandler2(3);
                controller.navigate("search", builder);
                return z_2.a;
            case 3:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "blossom_servers", null, 6);
                return z_2.a;
            case 4:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "wallet", null, 6);
                return z_2.a;
            case 5:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "lists", null, 6);
                return z_2.a;
            case 6:
                m7.C0_2Kt.o(NavController.Companion, this.navController, "drafts", null, 6);
                return z_2.a;
            default:
                // Kinds 7 and above and negative kinds end here, so an unknown kind goes back
                // instead of opening a screen.
                this.navController.popBackStack();
                return z_2.a;
        }
    }
}
