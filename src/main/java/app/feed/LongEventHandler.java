/*
 * Callback that publishes mining progress: each call replaces miningProgress with a new
 * MiningProgress built from 1059, the captured difficulty and the reported value.
 */
package app.feed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LongEventHandler implements Function1 {
    public final int variant;
    public final DmConversationViewModel owner;
    public final int difficulty;

    public LongEventHandler(DmConversationViewModel owner, int difficulty, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.difficulty = difficulty;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both variants do the same thing, so variant doesn't change the result; p1 must be a
        // non-null Long or the unboxing throws.
        switch (this.variant) {
            case 0:
                {
                    long value = (Long) p1;
                    kotlinx.coroutines.flow.MutableStateFlow progress = owner.miningProgress;
                    progress.setValue(new MiningProgress(1059, this.difficulty, value));
                    break;
                }
            default:
                {
                    long value = (Long) p1;
                    kotlinx.coroutines.flow.MutableStateFlow progress = owner.miningProgress;
                    progress.setValue(new MiningProgress(1059, this.difficulty, value));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
