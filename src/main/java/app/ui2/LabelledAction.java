/*
 * Composable content lambda that renders one media item by passing the captured MediaMeta, key and
 * repository to ContentBuilder.mediaItem. Both variant branches make the same call, so the variant
 * does not change the output. The constructor's changed argument is not stored.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import app.repo.EventRepository2;

public final class LabelledAction implements Function2 {

    public final int variant;

    public final MediaMeta item;

    public final String key;

    public final EventRepository2 repository;

    public LabelledAction(final MediaMeta item, final String key, final EventRepository2 repository, final int changed, final int variant) {
        this.variant = variant;
        this.item = item;
        this.key = key;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer2 = (Composer) obj;
        switch (variant) {
            case 0:
                // The caller's changed mask is ignored, and fresh flags are derived from 1 on each
                // call.
                ContentBuilder.mediaItem(this.item, this.key, this.repository, composer2, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ContentBuilder.mediaItem(this.item, this.key, this.repository, composer2, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
