/*
 * Holds eighty static b_2 constants, plus three aliases, for content objects kept in
 * ContentLambda2, LabelContent, ButtonContentLambda, GroupActionContent and OptionContent. Each
 * constant is built once from an integer literal, one content object and false. Class
 * initialization runs the static block first and the alias initializers after it, so the first
 * read of any field constructs all eighty objects and loads every holder class they reference. The
 * class is abstract and declares no methods, so it is used only through its static fields.
 */
package app.wallet.ui;

import n1.b_2;

public abstract class OptionKeys {
	/**
	 * Fields are final but assigned in the static block rather than inline. Java requires each to
	 * be assigned exactly once there, so deleting an assignment is a compile error, not a null at
	 * runtime.
	 */
	public static final b_2 optionKey1;

	public static final b_2 optionKey2;

	public static final b_2 optionKey3;

	public static final b_2 optionKey4;

	public static final b_2 optionKey5;

	public static final b_2 optionKey6;

	public static final b_2 optionKey7;

	public static final b_2 optionKey8;

	public static final b_2 optionKey9;

	/**
	 * optionKey10 to optionKey17 refer to OptionContent members whose numbers match their own,
	 * unlike the other keys, whose content is named by role.
	 */
	public static final b_2 optionKey10;

	public static final b_2 optionKey11;

	public static final b_2 optionKey12;

	public static final b_2 optionKey13;

	public static final b_2 optionKey14;

	public static final b_2 optionKey15;

	public static final b_2 optionKey16;

	public static final b_2 optionKey17;

	public static final b_2 optionKey18;

	public static final b_2 optionKey19;

	public static final b_2 optionKey20;

	public static final b_2 optionKey21;

	public static final b_2 optionKey22;

	public static final b_2 optionKey23;

	public static final b_2 optionKey24;

	public static final b_2 optionKey25;

	public static final b_2 optionKey26;

	public static final b_2 optionKey27;

	public static final b_2 optionKey28;

	public static final b_2 optionKey29;

	public static final b_2 optionKey30;

	public static final b_2 optionKey31;

	public static final b_2 optionKey32;

	public static final b_2 optionKey33;

	public static final b_2 optionKey34;

	public static final b_2 optionKey35;

	public static final b_2 optionKey36;

	public static final b_2 optionKey37;

	public static final b_2 optionKey38;

	public static final b_2 optionKey39;

	public static final b_2 optionKey40;

	public static final b_2 optionKey41;

	public static final b_2 optionKey42;

	public static final b_2 optionKey43;

	public static final b_2 optionKey44;

	public static final b_2 optionKey45;

	public static final b_2 optionKey46;

	public static final b_2 optionKey47;

	public static final b_2 optionKey48;

	public static final b_2 optionKey49;

	public static final b_2 optionKey50;

	public static final b_2 optionKey51;

	public static final b_2 optionKey52;

	public static final b_2 optionKey53;

	public static final b_2 optionKey54;

	public static final b_2 optionKey55;

	public static final b_2 optionKey56;

	public static final b_2 optionKey57;

	public static final b_2 optionKey58;

	public static final b_2 optionKey59;

	public static final b_2 optionKey60;

	public static final b_2 optionKey61;

	public static final b_2 optionKey62;

	public static final b_2 optionKey63;

	public static final b_2 optionKey64;

	public static final b_2 optionKey65;

	public static final b_2 optionKey66;

	public static final b_2 optionKey67;

	public static final b_2 optionKey68;

	public static final b_2 optionKey69;

	public static final b_2 optionKey70;

	public static final b_2 optionKey71;

	public static final b_2 optionKey72;

	public static final b_2 optionKey73;

	public static final b_2 optionKey74;

	public static final b_2 optionKey75;

	public static final b_2 optionKey76;

	public static final b_2 optionKey77;

	public static final b_2 optionKey78;

	public static final b_2 optionKey79;

	/**
	 * Numbering runs from 1 to 80 with no gaps, in the same order as the assignments in the static
	 * block.
	 */
	public static final b_2 optionKey80;
	
	// Each entry pairs a group key with its composable lambda body.
	static {
		// Every call passes false as the third argument and a content object as the second; only
		// the integer literal and the content reference differ between entries.
		optionKey1 = new b_2(-1473026466, ContentLambda2.copyButton, false);
		optionKey2 = new b_2(1180776165, LabelContent.emptyStateIcon, false);
		// ContentLambda2.closeButton here and LabelContent.closeButton at optionKey48 share a
		// member name but come from different holders, so the holder class is what tells them
		// apart.
		optionKey3 = new b_2(1483205272, ContentLambda2.closeButton, false);
		optionKey4 = new b_2(742855359, ContentLambda2.continueButton, false);
		optionKey5 = new b_2(-1238975601, ButtonContentLambda.goToSocialGraphButton, false);
		optionKey6 = new b_2(-927742178, ButtonContentLambda.tabFeedButton, false);
		optionKey7 = new b_2(2134548387, GroupActionContent.addToSetAction, false);
		optionKey8 = new b_2(1930304420, GroupActionContent.detailsAction, false);
		// GroupActionContent supplies optionKey7 to optionKey9 here and does not appear again
		// until optionKey67.
		optionKey9 = new b_2(-525155214, GroupActionContent.placeholderAction, false);
		optionKey10 = new b_2(-1593837965, OptionContent.optionContent10, false);
		optionKey11 = new b_2(45542235, OptionContent.optionContent11, false);
		optionKey12 = new b_2(-461397732, OptionContent.optionContent12, false);
		optionKey13 = new b_2(1240867834, OptionContent.optionContent13, false);
		optionKey14 = new b_2(733927867, OptionContent.optionContent14, false);
		optionKey15 = new b_2(-1858773863, OptionContent.optionContent15, false);
		optionKey16 = new b_2(1929253466, OptionContent.optionContent16, false);
		optionKey17 = new b_2(-663448264, OptionContent.optionContent17, false);
		optionKey18 = new b_2(-1170388231, LabelContent.tabListTitle, false);
		optionKey19 = new b_2(531877335, LabelContent.zapFailedText, false);
		optionKey20 = new b_2(24937368, LabelContent.emptyStateIconAlt, false);
		optionKey21 = new b_2(1727202934, LabelContent.tabHashtagsTitle, false);
		optionKey22 = new b_2(959777826, LabelContent.noRelaysText, false);
		optionKey23 = new b_2(1595879122, LabelContent.newPostButton, false);
		optionKey24 = new b_2(-860166256, ContentLambda2.proceedButton, false);
		optionKey25 = new b_2(274828524, ContentLambda2.skipButton, false);
		optionKey26 = new b_2(-1037863867, LabelContent.blankSpacer, false);
		optionKey27 = new b_2(951263876, ContentLambda2.continueFooterButton, false);
		optionKey28 = new b_2(1277200713, LabelContent.selectRelayTitle, false);
		optionKey29 = new b_2(956560569, LabelContent.relayExampleHint, false);
		optionKey30 = new b_2(2119881942, LabelContent.goButtonLabel, false);
		optionKey31 = new b_2(-1884514833, ContentLambda2.letsGoButton, false);
		optionKey32 = new b_2(1339932774, ContentLambda2.acknowledgeButton, false);
		optionKey33 = new b_2(223498005, LabelContent.newSetButton, false);
		optionKey34 = new b_2(1918848388, LabelContent.setNameHint, false);
		optionKey35 = new b_2(-299184292, LabelContent.combinedFeedTitle, false);
		optionKey36 = new b_2(91217512, ContentLambda2.socialGraphButton, false);
		optionKey37 = new b_2(1554855529, ContentLambda2.cancelTextButton, false);
		optionKey38 = new b_2(1325469677, ContentLambda2.followAnywayButton, false);
		optionKey39 = new b_2(-1991541135, ContentLambda2.favoritesTabItem, false);
		optionKey40 = new b_2(1326274522, LabelContent.emptyContent, false);
		optionKey41 = new b_2(1852842009, ContentLambda2.dismissCancelButton, false);
		optionKey42 = new b_2(-170785570, LabelContent.selectListTitle, false);
		optionKey43 = new b_2(1645498098, LabelContent.newListNameHint, false);
		optionKey44 = new b_2(2028939382, ContentLambda2.spacerItem, false);
		optionKey45 = new b_2(-1098363711, LabelContent.placeholderFillerA, false);
		optionKey46 = new b_2(-1346331905, LabelContent.placeholderFillerB, false);
		optionKey47 = new b_2(-2065476548, ContentLambda2.dividerSpacer, false);
		optionKey48 = new b_2(-1909725796, LabelContent.closeButton, false);
		optionKey49 = new b_2(-854846811, ContentLambda2.allRelaysTabItem, false);
		optionKey50 = new b_2(-738251771, LabelContent.deleteButton, false);
		optionKey51 = new b_2(1462738881, ButtonContentLambda.addButton, false);
		optionKey52 = new b_2(1425750346, LabelContent.addHashtagIcon, false);
		optionKey53 = new b_2(1483794327, LabelContent.hashtagHint, false);
		optionKey54 = new b_2(388604051, ButtonContentLambda.createButton, false);
		optionKey55 = new b_2(-1291686231, LabelContent.newSetNameHint, false);
		// ButtonContentLambda.deleteButton is a different member from LabelContent.deleteButton,
		// which optionKey50 uses.
		optionKey56 = new b_2(-1871540571, ButtonContentLambda.deleteButton, false);
		// cancelButtonFive and cancelButtonSix are separate ButtonContentLambda members, and
		// optionKey70 uses a third one, cancelButtonNine, so these keys do not share content.
		optionKey57 = new b_2(-587198017, ButtonContentLambda.cancelButtonFive, false);
		optionKey58 = new b_2(1712466557, ButtonContentLambda.cancelButtonSix, false);
		optionKey59 = new b_2(969321432, LabelContent.deleteSetText, false);
		optionKey60 = new b_2(-1141353157, LabelContent.hideTemporaryText, false);
		optionKey61 = new b_2(-1458334478, LabelContent.hideForeverText, false);
		optionKey62 = new b_2(1142703762, ButtonContentLambda.roleIconContent, false);
		optionKey63 = new b_2(1902174460, LabelContent.peopleLabel, false);
		optionKey64 = new b_2(727465642, LabelContent.blankContent, false);
		optionKey65 = new b_2(-1196226567, LabelContent.emptyStateIconDefault, false);

		// optionKey66 to optionKey80 draw their content only from ButtonContentLambda and
		// GroupActionContent.
		optionKey66 = new b_2(-1110904686, ButtonContentLambda.spacerEighty, false);

		optionKey67 = new b_2(1433194489, GroupActionContent.socialGraphErrorAction, false);

		optionKey68 = new b_2(-21130792, GroupActionContent.addToRelaySetAction, false);

		optionKey69 = new b_2(1109828621, GroupActionContent.newSetNameAction, false);

		optionKey70 = new b_2(-982676306, ButtonContentLambda.cancelButtonNine, false);

		optionKey71 = new b_2(2083976073, GroupActionContent.createAction, false);

		optionKey72 = new b_2(-249731559, GroupActionContent.cancelMiningAction, false);

		optionKey73 = new b_2(351476883, GroupActionContent.extendedFeedErrorAction, false);

		optionKey74 = new b_2(-1145003480, ButtonContentLambda.retryButton, false);

		optionKey75 = new b_2(-890614073, ButtonContentLambda.retryAfterError, false);

		optionKey76 = new b_2(-636224666, ButtonContentLambda.tryAnywayButton, false);

		optionKey77 = new b_2(-127445852, ButtonContentLambda.retryAfterFailure, false);

		optionKey78 = new b_2(126943555, ButtonContentLambda.reconnectButton, false);

		optionKey79 = new b_2(-2119430031, GroupActionContent.cancelMiningSimpleAction, false);

		optionKey80 = new b_2(-783033624, GroupActionContent.forYouTabAction, false);
	}

	/** ComposeContentLambda's dialog labels (app.nav.NavComposables): the dismiss and the confirm button. */
	public static final b_2 buttonContent = app.nav.NavComposables.cancelLabel;
	/**
	 * Initialized after the static block by copying a reference from app.nav.NavComposables, so it
	 * is the same object as okLabel rather than a new b_2. Reading it triggers NavComposables
	 * initialization if that has not already happened.
	 */
	public static final b_2 actionButtonContent = app.nav.NavComposables.okLabel;

	/**
	 * app.ui2.TabContent kind 2's filled button label (the button clears its dialog's flag, then
	 * runs the action): "Continue" (optionKey4); no caller of TabContent names the dialog.
	 */
	public static final b_2 textButtonContent = optionKey4;
}
