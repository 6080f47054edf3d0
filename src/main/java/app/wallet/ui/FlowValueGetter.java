/*
 * Supplies one of two emoji collections from a NotifPostCardParams on demand, picked by the kind
 * given at construction: kinds 0 and 2 return getResolvedEmojis(), while kind 1 and any other
 * value return getUnicodeEmojis().
 */
package app.wallet.ui;

import kotlin.jvm.functions.Function0;

public final class FlowValueGetter implements Function0 {
    public final int kind;
    public final NotifPostCardParams viewModel;

    public FlowValueGetter(NotifPostCardParams viewModel, int n) {
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return viewModel.getResolvedEmojis();
            }
            case 1: {
                return viewModel.getUnicodeEmojis();
            }
            case 2: {
                return viewModel.getResolvedEmojis();
            }
        }
        return viewModel.getUnicodeEmojis();
    }
}
