/*
 * Turns an integer mode into a StepRunner for a fixed target, passes it with the coroutine scope
 * to c0_2.w, and then runs a follow-up callback. The mode is stored in a final field, so each
 * instance always picks the same runner variant. The switch chooses only the third StepRunner
 * argument; every branch makes the same c0_2.w call and then invokes next.
 */
package app.wallet.ui;

import md.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import ne.c0_2;
import app.events.StepRunner;
import steps.StepTarget;

public final class ModeStepAction implements Function0 {
	public final int mode;
	public final CoroutineScope scope;
	public final Function0 next;
	public final StepTarget target;
	
	/**
	 * The mode comes last here but is assigned first. Nothing checks its range, because any value
	 * outside 0 to 16 falls to the default branch.
	 */
	public ModeStepAction(CoroutineScope scope, Function0 next, StepTarget target, int mode) {
		this.mode = mode;
		this.scope = scope;
		this.next = next;
		this.target = target;
	}
	
	// Launches the step runner picked by the mode in the scope, then runs the follow-up action.
	@Override
	public final Object invoke() {
		// Mode and runner argument do not move in step. Mode 0 gives 3; modes 1 to 5 give 14, 16,
		// 17, 19 and 20; mode 6 gives 4; modes 7 and 8 give 21 and 22; mode 9 gives 2; modes 10 to
		// 16 give 5 to 11.
		switch (this.mode) {
            case 0: {
				StepRunner runner = new StepRunner(target, null, 3);
				c0_2.w(scope, null, null, runner, 3);
				// In every branch, next runs only after c0_2.w has returned, within the same call,
				// so an exception from c0_2.w skips it.
				next.invoke();
				break;
			}
            case 1: {
				StepRunner runner = new StepRunner(target, null, 14);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
			case 2: {
				StepRunner runner = new StepRunner(target, null, 16);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 3: {
				StepRunner runner = new StepRunner(target, null, 17);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 4: {
				StepRunner runner = new StepRunner(target, null, 19);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
			case 5: {
				StepRunner runner = new StepRunner(target, null, 20);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 6: {
				StepRunner runner = new StepRunner(target, null, 4);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
			case 7: {
				StepRunner runner = new StepRunner(target, null, 21);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 8: {
				StepRunner runner = new StepRunner(target, null, 22);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 9: {
				StepRunner runner = new StepRunner(target, null, 2);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 10: {
				StepRunner runner = new StepRunner(target, null, 5);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 11: {
				StepRunner runner = new StepRunner(target, null, 6);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 12: {
				StepRunner runner = new StepRunner(target, null, 7);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 13: {
				StepRunner runner = new StepRunner(target, null, 8);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 14: {
				StepRunner runner = new StepRunner(target, null, 9);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 15: {
				StepRunner runner = new StepRunner(target, null, 10);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            case 16: {
				StepRunner runner = new StepRunner(target, null, 11);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
            // Negative modes and any mode above 16 land here and build the runner with 13, a value
            // that no numbered case uses.
            default: {
				StepRunner runner = new StepRunner(target, null, 13);
				c0_2.w(scope, null, null, runner, 3);
				next.invoke();
				break;
			}
        }
		return z_2.a;
	}
}
