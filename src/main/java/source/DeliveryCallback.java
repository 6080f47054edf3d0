package source;

import output.OutputSurface;

/**
 * media3's DrmSessionEventListener.EventDispatcher delivery as its compiled code reads it: owner's
 * listener is told of an error for a window and period.
 */
public final class DeliveryCallback {
    public interface ErrorListener {
        void onError(int windowIndex, OutputSurface mediaPeriodId, Exception error);
    }

    public static final class Owner {
        public final ErrorListener listener;

        public Owner(ErrorListener listener) {
            this.listener = listener;
        }
    }

    public final Owner owner;

    public DeliveryCallback(Owner owner) {
        this.owner = owner;
    }
}
