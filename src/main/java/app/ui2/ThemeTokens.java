package app.ui2;

/**
 * Shared n1.b_2 constants created once at class load, in the same form as BottomBarItems.
 */
public abstract class ThemeTokens {
    public static final n1.b_2 onCreate = new n1.b_2(-578621320, SyncEffect.ON_CREATE, false);
    public static final n1.b_2 loadConversation = new n1.b_2(1452893875, LoadConversationWorker.DEFAULT, false);
}
