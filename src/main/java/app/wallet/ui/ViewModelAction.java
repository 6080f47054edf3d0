/*
 * Wraps one of two load-more calls on a ProfileViewModel as a no-argument function. Variant 0
 * calls loadMoreReplies, any other value calls loadMorePosts, and invoke returns Unit.
 */
package app.wallet.ui;

import app.feed.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
   public final ProfileViewModel viewModel;
   public final int variant;

   public ViewModelAction(ProfileViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         this.viewModel.loadMoreReplies();
         break;
      default:
         this.viewModel.loadMorePosts();
      }

      return Unit.INSTANCE;
   }
}
