/*
 * Calls toggleTopic with the stored string on the stored TopicOnboardingViewModel each time it is
 * invoked; kinds 0 and 1 and every other kind take the same path, so kind does not change the
 * result.
 */
package app.wallet.ui;

import app.feed.TopicOnboardingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringAction implements Function0 {
    public final int kind;
    public final TopicOnboardingViewModel target;
    public final String text;

    public StringAction(TopicOnboardingViewModel target, String text, int n) {
        this.kind = n;
        this.target = target;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: 
            case 1: {
                target.toggleTopic(text);
                return Unit.INSTANCE;
            }
        }
        target.toggleTopic(text);
        return Unit.INSTANCE;
    }
}
