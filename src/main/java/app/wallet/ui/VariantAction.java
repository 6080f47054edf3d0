/*
 * Two-argument callback that makes one of seven calls, chosen by a variant fixed at construction.
 * Each call receives the captured step callback, the Composer from the first argument and a flag
 * word from d_2.c0.
 */
package app.wallet.ui;

import md.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.ui.OnboardingScreens;
import app.ui.ProfileScreensKt;
import app.ui.Resizer;

public final class VariantAction implements Function2 {
	public final int variant;
	public final Function0 step;
	
	/**
	 * The first int is accepted but not stored. Only variant and step are kept, and step is handed
	 * unchanged to whichever call the variant selects.
	 */
	public VariantAction(int ignored, int variant, Function0 step) {
		this.variant = variant;
		this.step = step;
	}
	
	@Override
	public final Object invoke(Object p1, Object p2) {
		// Variants 0 to 3 pick OnboardingScreens calls, 4 and 5 pick ProfileScreensKt calls, and
		// every other value, negatives included, reaches Resizer.apply. Each branch casts the
		// first argument to Composer and unboxes the second, throwing if either has the wrong
		// type.
		switch (this.variant) {
            case 0: {
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				int $changed = d_2.c0(1);
				OnboardingScreens.showZapsStep(step, composer, $changed);
				break;
			}
            case 1: {
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				int $changed = d_2.c0(1);
				OnboardingScreens.showQuickFollowStep(step, composer, $changed);
				break;
			}
            case 2: {
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				int $changed = d_2.c0(1);
				OnboardingScreens.showNetworkStep(step, composer, $changed);
				break;
			}
            case 3: {
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				int $changed = d_2.c0(1);
				OnboardingScreens.showWelcomeStep(step, composer, $changed);
				break;
			}
            case 4: {
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				// Only this branch seeds d_2.c0 with 7 instead of 1.
				int $changed = d_2.c0(7);
				ProfileScreensKt.BlockedUserNotice(step, composer, $changed);
				break;
			}
			case 5: {
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				int $changed = d_2.c0(1);
				ProfileScreensKt.EmptyStateView(step, composer, $changed);
				break;
			}
            default: {
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				int $changed = d_2.c0(1);
				Resizer.apply(step, composer, $changed);
				break;
			}
        }
		return z_2.a;
	}
}
