/*
 * Composable content lambda that holds a boolean flag, two untyped payload slots and one callback.
 * On invoke it casts them back and calls one of six small composables, chosen by variant. The
 * boolean goes to every target, but which slot holds which payload differs per case; for example,
 * case 3 reads the icon from secondary and the colour string from primary. Two constructors fix
 * variants 1 and 5, and two generic ones take the variant explicitly with their parameters in
 * different orders.
 */
package app.ui2;

import app.core.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import f1.d_2;
import androidx.compose.runtime.Composer;
import app.nostr2.ProfileData;
import app.painter.ImagePainter;
import app.ui.SidebarComponents;
import app.vector.ImageVector;
import app.wallet.ui.ChatMessageViews;
import app.wallet.ui.DraftsScreenKt;
import app.wallet.ui.FeedItemRenderer;
import app.wallet.ui.InvoiceScreens;
import java.util.List;

public final class PayloadDispatchLambda implements Function2 {

    // Selects which composable the captured values are handed to.
    public final int variant;

    public final boolean enabled;

    public final Object primary;

    /**
     * Each case casts this to a Kotlin function type. Variants 1 and 2 expect a Function1 and all
     * others a Function0, so the stored callback must match its variant.
     */
    public final Function callback;

    public final Object secondary;

    /**
     * Fixes variant 5 for statusMessage. The comment string goes to primary and the modifier to
     * secondary; the changed argument is not stored.
     */
    public PayloadDispatchLambda(final int changed, final Function0 onCommentChange, final String comment, final Modifier modifier, final boolean enabled) {
        this.variant = 5;
        this.enabled = enabled;
        this.primary = comment;
        this.callback = onCommentChange;
        this.secondary = modifier;
    }

    /**
     * Generic form that takes secondary first and requires a String primary. It suits cases whose
     * primary is a string, such as 0, 3 and 4.
     */
    public PayloadDispatchLambda(final Object secondary, final String primary, final boolean enabled, final Function0 callback, final int changed, final int variant) {
        this.variant = variant;
        this.secondary = secondary;
        this.primary = primary;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read. Each case derives its changed flags from 1, except
        // case 1, which uses 3073.
        switch (this.variant) {
            case 0: {
                String title = (String) this.primary;
                Long balanceSats = (Long) this.secondary;
                Function0 onSendFeedbackClick = (Function0) this.callback;
                Composer composer = (Composer) obj;
                SidebarComponents.WalletBalanceCard(title, this.enabled, balanceSats, onSendFeedbackClick, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.primary;
                String text = (String) this.secondary;
                Function1 action = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ChatMessageViews.labeledRow(label, text, this.enabled, action, composer, d_2.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            // Case 2 keeps a list in primary, so it can only come from the generic constructor
            // whose primary is typed Object.
            case 2: {
                List pending = (List) this.primary;
                ProfileData profile = (ProfileData) this.secondary;
                Function1 onSaveImmediate = (Function1) this.callback;
                Composer composer = (Composer) obj;
                DraftsScreenKt.ScheduledList(pending, this.enabled, profile, onSaveImmediate, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ImageVector imageVector = (ImageVector) this.secondary;
                String colorHex = (String) this.primary;
                Function0 onClick = (Function0) this.callback;
                Composer composer = (Composer) obj;
                FeedItemRenderer.ColoredLabel(imageVector, colorHex, this.enabled, onClick, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ImagePainter imagePainter = (ImagePainter) this.secondary;
                String label2 = (String) this.primary;
                Function0 onClick2 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                FeedItemRenderer.IconLabel(imagePainter, label2, this.enabled, onClick2, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 to 4, not only 5, renders statusMessage.
            default: {
                String comment = (String) this.primary;
                Function0 onCommentChange = (Function0) this.callback;
                Modifier modifier = (Modifier) this.secondary;
                Composer composer = (Composer) obj;
                InvoiceScreens.statusMessage(this.enabled, comment, onCommentChange, modifier, composer, d_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic form that takes primary first as any object. It is the one that fits case 2, where
     * primary is a list of pending items.
     */
    public PayloadDispatchLambda(final Object primary, final boolean enabled, final Object secondary, final Function callback, final int changed, final int variant) {
        this.variant = variant;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.callback = callback;
    }

    /**
     * Fixes variant 1 for labeledRow. The label goes to primary, the text to secondary, and the
     * Function1 to callback.
     */
    public PayloadDispatchLambda(final String label, final String text, final boolean enabled, final Function1 onEditClick, final int changed) {
        this.variant = 1;
        this.primary = label;
        this.secondary = text;
        this.enabled = enabled;
        this.callback = onEditClick;
    }
}
