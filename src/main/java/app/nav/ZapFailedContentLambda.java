/*
 * Composable content that draws the fixed text "Zap Failed"; ComposeLambdas wraps its single
 * INSTANCE as LAMBDA_TWO.
 */
package app.nav;

import b1.ue_2;

import kotlin.jvm.functions.Function2;

public final class ZapFailedContentLambda implements Function2 {
    public static final ZapFailedContentLambda INSTANCE = new ZapFailedContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips the group when the changed flags allow it, otherwise draws the label.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the text is given; every other argument is null, zero or false, and the
            // trailing integers are passed as they stand.
            ue_2.b("Zap Failed", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return md.z_2.a;
    }
}
