/*
 * Shared n1.b_2 values. Every field but menuLambda is built once at class load from a fixed int
 * key, one content member of ButtonLambdas, ListScreenContents or ActionLabelContent, and false.
 * Field names do not describe the wrapped content: titleLambda wraps deleteButtonContent and
 * qrLambda wraps noListMembersItem, so go by the second argument when choosing one. menuLambda is
 * the very same object as chipLambda and must stay declared after it, because static fields
 * initialise in textual order; placed earlier, it would hold null.
 */
package app.wallet.ui;

public abstract class WalletLambdas {

    public static final n1.b_2 titleLambda = new n1.b_2(-758572637, ButtonLambdas.deleteButtonContent, false);

    /**
     * cancelButtonContent here and cancelButtonContent2 in cardLambda are distinct ButtonLambdas
     * members.
     */
    public static final n1.b_2 subtitleLambda = new n1.b_2(428404705, ButtonLambdas.cancelButtonContent, false);

    public static final n1.b_2 iconLambda = new n1.b_2(-870831364, ListScreenContents.deleteListLabel, false);

    public static final n1.b_2 rowLambda = new n1.b_2(1450551844, ButtonLambdas.followAllButtonContent, false);

    public static final n1.b_2 cardLambda = new n1.b_2(-1657438110, ButtonLambdas.cancelButtonContent2, false);

    public static final n1.b_2 listLambda = new n1.b_2(1338293117, ListScreenContents.followAllLabel, false);

    public static final n1.b_2 dialogLambda = new n1.b_2(-868305609, ListScreenContents.backIcon, false);

    public static final n1.b_2 buttonLambda = new n1.b_2(-734615773, ListScreenContents.addMembersIcon, false);

    public static final n1.b_2 chipLambda = new n1.b_2(-264377650, ListScreenContents.moreOptionsIcon, false);

    public static final n1.b_2 sheetLambda = new n1.b_2(275876939, ActionLabelContent.CopyListJsonButton, false);

    public static final n1.b_2 tabLambda = new n1.b_2(-1941357516, ActionLabelContent.BackButton, false);

    public static final n1.b_2 labelLambda = new n1.b_2(1662705811, ActionLabelContent.RemoveButton, false);

    public static final n1.b_2 amountLambda = new n1.b_2(-961460758, ButtonLambdas.useAsFeedButtonContent, false);

    public static final n1.b_2 feeLambda = new n1.b_2(-647537069, ButtonLambdas.followAllOutlinedButtonContent, false);

    /**
     * Wraps ActionLabelContent.EmptyActionContent, a different member from the EmptyContent used
     * by hintLambda.
     */
    public static final n1.b_2 memoLambda = new n1.b_2(1525084042, ActionLabelContent.EmptyActionContent, false);

    public static final n1.b_2 qrLambda = new n1.b_2(279596726, ButtonLambdas.noListMembersItem, false);

    public static final n1.b_2 inputLambda = new n1.b_2(-291783426, ButtonLambdas.doneButtonContent, false);

    public static final n1.b_2 errorLambda = new n1.b_2(401937817, ActionLabelContent.AddMembersButton, false);

    public static final n1.b_2 statusLambda = new n1.b_2(-521229609, ActionLabelContent.FilterByNameLabel, false);

    public static final n1.b_2 hintLambda = new n1.b_2(-720746399, ActionLabelContent.EmptyContent, false);

    public static final n1.b_2 footerLambda = new n1.b_2(-235637181, ListScreenContents.npubPlaceholderLabel, false);

    public static final n1.b_2 emptyLambda = new n1.b_2(2286655, ButtonLambdas.addButtonContent, false);
    /** The list screen's menu button icon (TopBarContent names it menuLambda): chipLambda, the more-options icon. */
    public static final n1.b_2 menuLambda = chipLambda;
}
