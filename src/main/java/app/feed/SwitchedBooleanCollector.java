/*
 * Flow collector for a FeedViewModel that invalidates its notification store on every value. Kind
 * 0 expects Booleans and any other kind expects ExtendedNetworkCache values; neither branch looks
 * at the value beyond the cast.
 */
package app.feed;

import app.repo.ExtendedNetworkCache;

public final class SwitchedBooleanCollector implements qe.h_2 {
    public final int kind;
    public final FeedViewModel owner;

    public SwitchedBooleanCollector(FeedViewModel feedViewModel, int i) {
        this.kind = i;
        this.owner = feedViewModel;
    }

    @Override
    public final Object e(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The Boolean is unboxed but unused, so true and false both trigger the same
                // invalidation.
                this.owner.notificationStore.invalidate();
                return md.z_2.a;
            default:
                ExtendedNetworkCache extendedNetworkCache = (ExtendedNetworkCache) obj;
                this.owner.notificationStore.invalidate();
                return md.z_2.a;
        }
    }
}
