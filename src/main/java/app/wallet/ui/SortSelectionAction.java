/*
 * Applies one fixed sort or filter choice to a RelayListViewModel when invoked. Values 0 to 3 of n
 * set a StatusFilter and every other value sets a GroupFilter, so each instance stands for one
 * choice.
 */
package app.wallet.ui;

import md.z_2;
import app.feed.GroupFilter;
import app.feed.RelayListViewModel;
import app.feed.StatusFilter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SortSelectionAction implements Function0 {
    public final int n;
    public final RelayListViewModel viewModel;

    public SortSelectionAction(RelayListViewModel relayListViewModel, int i) {
        this.n = i;
        this.viewModel = relayListViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 is STATUS, 1 FAILURES, 2 EVENTS, 3 NAME, 4 ALL and 5 BAD_ONLY. 6 and any value not
        // listed, negatives included, fall to ERRORS_ONLY, so an out-of-range n still changes the
        // group filter.
        switch (this.n) {
            case 0:
                this.viewModel.setStatusFilter(StatusFilter.STATUS);
                kotlin.Unit unit = z_2.a;
                return unit;
            case 1:
                this.viewModel.setStatusFilter(StatusFilter.FAILURES);
                kotlin.Unit unit2 = z_2.a;
                return unit2;
            case 2:
                this.viewModel.setStatusFilter(StatusFilter.EVENTS);
                kotlin.Unit unit3 = z_2.a;
                return unit3;
            case 3:
                this.viewModel.setStatusFilter(StatusFilter.NAME);
                kotlin.Unit unit4 = z_2.a;
                return unit4;
            case 4:
                this.viewModel.setGroupFilter(GroupFilter.ALL);
                kotlin.Unit unit5 = z_2.a;
                return unit5;
            case 5:
                this.viewModel.setGroupFilter(GroupFilter.BAD_ONLY);
                kotlin.Unit unit6 = z_2.a;
                return unit6;
            default:
                this.viewModel.setGroupFilter(GroupFilter.ERRORS_ONLY);
                kotlin.Unit unit7 = z_2.a;
                return unit7;
        }
    }
}
