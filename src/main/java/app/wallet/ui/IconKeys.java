/*
 * Holds eleven shared b_2 values created once, when the class is first initialised. Each pairs a
 * fixed int key with one TabLabelContent constant and the flag false. Code elsewhere can read
 * these static fields instead of building new b_2 objects, so every reader gets the same instance.
 * The class is abstract and has no instance members, so it serves only as a holder for these
 * fields.
 */
package app.wallet.ui;

import n1.b_2;

public abstract class IconKeys {
    public static final b_2 accentStyle;
    public static final b_2 dividerStyle;
    public static final b_2 errorStyle;
    public static final b_2 highlightStyle;
    public static final b_2 infoStyle;
    public static final b_2 mutedStyle;
    public static final b_2 primaryStyle;
    public static final b_2 secondaryStyle;
    public static final b_2 successStyle;
    public static final b_2 tertiaryStyle;
    public static final b_2 warningStyle;

    static {
        // Each TabLabelContent constant is read into a local and handed straight to the b_2
        // constructor, together with its own int key and false. Changing a key or swapping
        // constants changes what the named field holds.
        TabLabelContent tabLabelContent = TabLabelContent.DRAFTS_SCHEDULED_TITLE;
        primaryStyle = new b_2(-2073833030, tabLabelContent, false);
        TabLabelContent tabLabelContent2 = TabLabelContent.DRAFTS_BACK_ICON;
        secondaryStyle = new b_2(1110612667, tabLabelContent2, false);
        TabLabelContent tabLabelContent3 = TabLabelContent.DRAFTS_TAB;
        tertiaryStyle = new b_2(-339189163, tabLabelContent3, false);
        TabLabelContent tabLabelContent4 = TabLabelContent.DRAFTS_TAB_ICON;
        accentStyle = new b_2(238006550, tabLabelContent4, false);
        TabLabelContent tabLabelContent5 = TabLabelContent.SCHEDULED_TAB;
        warningStyle = new b_2(314605374, tabLabelContent5, false);
        TabLabelContent tabLabelContent6 = TabLabelContent.SCHEDULED_TAB_ICON;
        errorStyle = new b_2(948904383, tabLabelContent6, false);
        TabLabelContent tabLabelContent7 = TabLabelContent.REPLY_LABEL;
        successStyle = new b_2(-629859097, tabLabelContent7, false);
        TabLabelContent tabLabelContent8 = TabLabelContent.LARGE_DRAFTS_ICON;
        infoStyle = new b_2(1859043355, tabLabelContent8, false);
        TabLabelContent tabLabelContent9 = TabLabelContent.LARGE_SCHEDULED_ICON;
        mutedStyle = new b_2(-97638945, tabLabelContent9, false);
        TabLabelContent tabLabelContent10 = TabLabelContent.DELETE_DRAFT_ICON;
        highlightStyle = new b_2(1558236568, tabLabelContent10, false);
        TabLabelContent tabLabelContent11 = TabLabelContent.REMOVE_FROM_SCHEDULE_ICON;
        dividerStyle = new b_2(806305233, tabLabelContent11, false);
    }
}
