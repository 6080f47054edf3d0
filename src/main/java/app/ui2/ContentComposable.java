/*
 * Composable content lambda that renders one themed button. Its click handler is a LambdaAction
 * built from the captured content, scope, text and two states. The handler is cached in the
 * composition's remembered slot and rebuilt only on first composition or when content, scope or
 * text change. The two captured colours go through ButtonDefaults.colors to style the button.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.events.AppTheme;
import app.events.ButtonDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.Padding;
import androidx.compose.runtime.Composer;
import f1.l_2;
import androidx.compose.runtime.MutableState;
import app.nav.LambdaAction;

public final class ContentComposable implements Function2 {

    public final Function2 content;

    public final CoroutineScope scope;

    public final String text;

    public final long containerColor;

    public final long contentColor;

    public final MutableState firstState;

    public final MutableState secondState;

    public ContentComposable(final Function2 content, final CoroutineScope coroutineScope, final String string, final long containerColor, final long contentColor, final MutableState mutableState, final MutableState mutableState2) {
        this.content = content;
        this.scope = coroutineScope;
        this.text = string;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, no input
        // changed, so the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceGroup(-686784202);
            boolean changed = composer2.changedInstance(this.content) | composer2.changedInstance(this.scope) | composer2.changed(this.text);
            Object remembered = composer2.rememberedValue();
            // Only content, scope and text are compared, so replacing either state object alone
            // keeps the old handler. l_2.EMPTY marks a slot that has never been filled.
            if (changed || remembered == l_2.EMPTY) {
                remembered = new LambdaAction(this.content, this.scope, this.firstState, this.text, this.secondState);
                composer2.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer2.endGroup(false);
            Padding padding = ButtonDefaults.contentPadding;
            // The label slot is filled by DialogButtonLambdas.confirmContent. The container and
            // content colours captured at construction reach the button only through this colors
            // call.
            AppTheme.button(action, null, false, null, ButtonDefaults.colors(this.containerColor, this.contentColor, 0L, 0L, composer2, 12), null, null, null, DialogButtonLambdas.confirmContent, composer2, 805306368, 494);
        }
        return Unit.INSTANCE;
    }
}
