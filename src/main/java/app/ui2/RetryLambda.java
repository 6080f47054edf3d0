/*
 * Click callback with two steps. It first reports the emoji's shortcode to an optional callback.
 * It then launches an EventTask in mode 9 over the captured source and registers a Listener
 * wrapping the retry action to run when that job finishes.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.events.EventSource;
import app.events.EventTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.handlers.Listener;

public final class RetryLambda implements Function0 {

    public final Function1 callback;

    public final CustomEmoji emoji;

    public final CoroutineScope scope;

    public final EventSource source;

    public final Function0 retryAction;

    public RetryLambda(final Function1 callback2, final CustomEmoji customEmoji, final CoroutineScope coroutineScope, final EventSource content, final Function0 retryAction) {
        this.callback = callback2;
        this.emoji = customEmoji;
        this.scope = coroutineScope;
        this.source = content;
        this.retryAction = retryAction;
    }

    @Override
    public final Object invoke() {
        Function1 callback2 = this.callback;
        // A null callback only skips the report; the launch below still happens.
        if (callback2 != null) {
            callback2.invoke(this.emoji.getShortcode());
        }
        // kotlinx.coroutines calls an invokeOnCompletion handler however the job ends, including
        // failure or cancellation. The Listener therefore receives every outcome of the launched
        // task.
        BuildersKt.launch(this.scope, null, null, new EventTask(this.source, null, 9), 3).invokeOnCompletion(new Listener(this.retryAction, 3));
        return Unit.INSTANCE;
    }
}
