/*
 * On invocation, hands the stored coroutine scope and a new StepRunner, built from the stored Job,
 * to ne.c0_2.w, then returns Unit.
 */
package app.wallet.ui;

import kotlinx.coroutines.Job;
import app.events.StepRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchScopedAction implements Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Job viewModel;

    public LaunchScopedAction(kotlinx.coroutines.CoroutineScope coroutineScope, Job job, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.viewModel = job;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 builds the StepRunner with code 18 and every other variant uses 23; a
                // fresh StepRunner is created on each call.
                ne.c0_2.w(this.scope, null, null, new StepRunner(this.viewModel, null, 18), 3);
                return Unit.INSTANCE;
            default:
                ne.c0_2.w(this.scope, null, null, new StepRunner(this.viewModel, null, 23), 3);
                return Unit.INSTANCE;
        }
    }
}
