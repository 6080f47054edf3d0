package app.nav;

import android.content.Context;

import androidx.lifecycle.a1_2;

import app.feed.FeedViewModel;
import app.feed.WalletViewModel;

public final class ViewModelFactory implements a1_2 {
    public final FeedViewModel viewModel;
    public final Context context;

    public ViewModelFactory(FeedViewModel feedViewModel, Context context) {
        this.viewModel = feedViewModel;
        this.context = context;
    }

    @Override
    public final androidx.lifecycle.ViewModel a(Class modelClass) {
        FeedViewModel feedViewModel = this.viewModel;
        return new WalletViewModel(feedViewModel.walletStore, feedViewModel.walletConfig, feedViewModel.walletService, feedViewModel.profileRepository, feedViewModel.relayPool, feedViewModel.identity, this.context.getContentResolver());
    }
}
