/*
 * Keeps two prebuilt n1.b_2 wrappers, around TextButtonLabel.INSTANCE and
 * ZapFailedContentLambda.INSTANCE, as shared constants.
 */
package app.nav;

public abstract class ComposeLambdas {
    public static final n1.b_2 LAMBDA_ONE = new n1.b_2(33530354, TextButtonLabel.INSTANCE, false);
    public static final n1.b_2 LAMBDA_TWO = new n1.b_2(1817214201, ZapFailedContentLambda.INSTANCE, false);
}
