/*
 * Creates nine n1.b_2 objects once, when the class initializes, and keeps them in static final
 * fields so every reader shares the same instances. Each is built from a fixed int, one content
 * constant and false. LAMBDA_A to LAMBDA_G take their content from SyncEffect, and LAMBDA_H and
 * LAMBDA_I take theirs from ScreenContentLambda.
 */
package app.wallet.ui;


public abstract class ComposableSingletons {
    public static final n1.b_2 LAMBDA_A;
    public static final n1.b_2 LAMBDA_B;
    public static final n1.b_2 LAMBDA_C;
    public static final n1.b_2 LAMBDA_D;
    public static final n1.b_2 LAMBDA_E;
    public static final n1.b_2 LAMBDA_F;
    public static final n1.b_2 LAMBDA_G;
    public static final n1.b_2 LAMBDA_H;
    public static final n1.b_2 LAMBDA_I;

    static {
        SyncEffect effect = SyncEffect.LAMBDA_A_CONTENT;
        LAMBDA_A = new n1.b_2(1045308066, effect, false);
        effect = SyncEffect.LAMBDA_B_CONTENT;
        LAMBDA_B = new n1.b_2(688182101, effect, false);
        effect = SyncEffect.LAMBDA_C_CONTENT;
        LAMBDA_C = new n1.b_2(-977636820, effect, false);
        effect = SyncEffect.LAMBDA_D_CONTENT;
        LAMBDA_D = new n1.b_2(-796452249, effect, false);
        effect = SyncEffect.LAMBDA_E_CONTENT;
        LAMBDA_E = new n1.b_2(-76166463, effect, false);
        effect = SyncEffect.LAMBDA_F_CONTENT;
        LAMBDA_F = new n1.b_2(1512295279, effect, false);
        effect = SyncEffect.LAMBDA_G_CONTENT;
        LAMBDA_G = new n1.b_2(528673510, effect, false);
        ScreenContentLambda scc = ScreenContentLambda.LAMBDA_H_CONTENT;
        LAMBDA_H = new n1.b_2(72840935, scc, false);
        scc = ScreenContentLambda.LAMBDA_I_CONTENT;
        LAMBDA_I = new n1.b_2(-382991640, scc, false);
    }
}
