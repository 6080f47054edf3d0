/*
 * Two static n1.b_2 values, each built once from a fixed integer, a Companion getter result and
 * false.
 */
package app.ui2;

public abstract class ThemeTokens {
    public static final n1.b_2 tokenA = new n1.b_2(-578621320, ContentLambda5.Companion.getLiveLabel(), false);
    public static final n1.b_2 liveBadgeItem = new n1.b_2(1452893875, LoadConversationWorker.Companion.getLIST_SPACER_ITEM(), false);
}
