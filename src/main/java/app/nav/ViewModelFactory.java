/*
 * Builds WalletViewModel instances for a ViewModelProvider from FeedViewModel4's relay pool, key
 * manager and profile repository, plus the context's content resolver and SparkRepository's
 * instance holder. create ignores the requested class and returns a WalletViewModel cast to that
 * type.
 */
package app.nav;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.feed.FeedViewModel4;
import app.feed.WalletViewModel;
import app.repo.SparkRepository;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final FeedViewModel4 viewModel;
    public final Context context;

    public ViewModelFactory(FeedViewModel4 feedViewModel, Context context) {
        this.viewModel = feedViewModel;
        this.context = context;
    }

    @Override
    public final <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        FeedViewModel4 feedViewModel = this.viewModel;
        return (T) new WalletViewModel(feedViewModel.relayPool, feedViewModel.keyManager, this.context.getContentResolver(), SparkRepository.getInstanceHolder(), feedViewModel.profileRepo);
    }
}
