package app.wallet.ui;

import n1.b_2;

/**
 * Holder of static constants only. Being abstract, it is never instantiated directly, and every
 * field is assigned exactly once when the class initializes.
 */
public abstract class OptionKeys {
	public static final b_2 optionKey1;

	public static final b_2 optionKey2;

	public static final b_2 optionKey3;

	public static final b_2 optionKey4;

	public static final b_2 optionKey5;

	public static final b_2 optionKey6;

	public static final b_2 optionKey7;

	public static final b_2 optionKey8;

	public static final b_2 optionKey9;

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

	public static final b_2 optionKey80;
	
	// Each entry pairs a group key with its composable lambda body.
	static {
		// Reading any field here first initializes ContentLambda2, LabelContent,
		// ButtonContentLambda, GroupActionContent and OptionContent, because their content fields
		// are read in this block. If one of those holders reads OptionKeys while it initializes,
		// it can see these fields still null. Each key's number matches its content's number, as
		// in optionKey24 with ContentLambda2.optionContent24; keep the pairs aligned when adding,
		// moving or deleting entries. The first argument of every entry is a fixed literal that
		// stays with its entry. The third argument is false in every entry.
		optionKey1 = new b_2(-1473026466, ContentLambda2.optionContent1, false);
		optionKey2 = new b_2(1180776165, LabelContent.optionContent2, false);
		optionKey3 = new b_2(1483205272, ContentLambda2.optionContent3, false);
		optionKey4 = new b_2(742855359, ContentLambda2.optionContent4, false);
		// Content holders alternate with no pattern. When editing an entry, check the holder class
		// as well as the number.
		optionKey5 = new b_2(-1238975601, ButtonContentLambda.optionContent5, false);
		optionKey6 = new b_2(-927742178, ButtonContentLambda.optionContent6, false);
		optionKey7 = new b_2(2134548387, GroupActionContent.optionContent7, false);
		optionKey8 = new b_2(1930304420, GroupActionContent.optionContent8, false);
		optionKey9 = new b_2(-525155214, GroupActionContent.optionContent9, false);
		// Entries 10 to 17 are the only ones taking content from OptionContent.
		optionKey10 = new b_2(-1593837965, OptionContent.optionContent10, false);
		optionKey11 = new b_2(45542235, OptionContent.optionContent11, false);
		optionKey12 = new b_2(-461397732, OptionContent.optionContent12, false);
		optionKey13 = new b_2(1240867834, OptionContent.optionContent13, false);
		optionKey14 = new b_2(733927867, OptionContent.optionContent14, false);
		optionKey15 = new b_2(-1858773863, OptionContent.optionContent15, false);
		optionKey16 = new b_2(1929253466, OptionContent.optionContent16, false);
		optionKey17 = new b_2(-663448264, OptionContent.optionContent17, false);
		optionKey18 = new b_2(-1170388231, LabelContent.optionContent18, false);
		optionKey19 = new b_2(531877335, LabelContent.optionContent19, false);
		optionKey20 = new b_2(24937368, LabelContent.optionContent20, false);
		optionKey21 = new b_2(1727202934, LabelContent.optionContent21, false);
		optionKey22 = new b_2(959777826, LabelContent.optionContent22, false);
		optionKey23 = new b_2(1595879122, LabelContent.optionContent23, false);
		optionKey24 = new b_2(-860166256, ContentLambda2.optionContent24, false);
		optionKey25 = new b_2(274828524, ContentLambda2.optionContent25, false);
		optionKey26 = new b_2(-1037863867, LabelContent.optionContent26, false);
		optionKey27 = new b_2(951263876, ContentLambda2.optionContent27, false);
		optionKey28 = new b_2(1277200713, LabelContent.optionContent28, false);
		optionKey29 = new b_2(956560569, LabelContent.optionContent29, false);
		optionKey30 = new b_2(2119881942, LabelContent.optionContent30, false);
		optionKey31 = new b_2(-1884514833, ContentLambda2.optionContent31, false);
		optionKey32 = new b_2(1339932774, ContentLambda2.optionContent32, false);
		optionKey33 = new b_2(223498005, LabelContent.optionContent33, false);
		optionKey34 = new b_2(1918848388, LabelContent.optionContent34, false);
		optionKey35 = new b_2(-299184292, LabelContent.optionContent35, false);
		optionKey36 = new b_2(91217512, ContentLambda2.optionContent36, false);
		optionKey37 = new b_2(1554855529, ContentLambda2.optionContent37, false);
		optionKey38 = new b_2(1325469677, ContentLambda2.optionContent38, false);
		optionKey39 = new b_2(-1991541135, ContentLambda2.optionContent39, false);
		optionKey40 = new b_2(1326274522, LabelContent.optionContent40, false);
		optionKey41 = new b_2(1852842009, ContentLambda2.optionContent41, false);
		optionKey42 = new b_2(-170785570, LabelContent.optionContent42, false);
		optionKey43 = new b_2(1645498098, LabelContent.optionContent43, false);
		optionKey44 = new b_2(2028939382, ContentLambda2.optionContent44, false);
		optionKey45 = new b_2(-1098363711, LabelContent.optionContent45, false);
		optionKey46 = new b_2(-1346331905, LabelContent.optionContent46, false);
		optionKey47 = new b_2(-2065476548, ContentLambda2.optionContent47, false);
		optionKey48 = new b_2(-1909725796, LabelContent.optionContent48, false);
		optionKey49 = new b_2(-854846811, ContentLambda2.optionContent49, false);
		optionKey50 = new b_2(-738251771, LabelContent.optionContent50, false);
		optionKey51 = new b_2(1462738881, ButtonContentLambda.optionContent51, false);
		optionKey52 = new b_2(1425750346, LabelContent.optionContent52, false);
		optionKey53 = new b_2(1483794327, LabelContent.optionContent53, false);
		optionKey54 = new b_2(388604051, ButtonContentLambda.optionContent54, false);
		optionKey55 = new b_2(-1291686231, LabelContent.optionContent55, false);
		optionKey56 = new b_2(-1871540571, ButtonContentLambda.optionContent56, false);
		optionKey57 = new b_2(-587198017, ButtonContentLambda.optionContent57, false);
		optionKey58 = new b_2(1712466557, ButtonContentLambda.optionContent58, false);
		optionKey59 = new b_2(969321432, LabelContent.optionContent59, false);
		optionKey60 = new b_2(-1141353157, LabelContent.optionContent60, false);
		optionKey61 = new b_2(-1458334478, LabelContent.optionContent61, false);
		optionKey62 = new b_2(1142703762, ButtonContentLambda.optionContent62, false);
		optionKey63 = new b_2(1902174460, LabelContent.optionContent63, false);
		optionKey64 = new b_2(727465642, LabelContent.optionContent64, false);
		optionKey65 = new b_2(-1196226567, LabelContent.optionContent65, false);

		// From entry 66 onward, content comes only from ButtonContentLambda and
		// GroupActionContent. The blank lines between these entries have no effect on order.
		optionKey66 = new b_2(-1110904686, ButtonContentLambda.optionContent66, false);

		optionKey67 = new b_2(1433194489, GroupActionContent.optionContent67, false);

		optionKey68 = new b_2(-21130792, GroupActionContent.optionContent68, false);

		optionKey69 = new b_2(1109828621, GroupActionContent.optionContent69, false);

		optionKey70 = new b_2(-982676306, ButtonContentLambda.optionContent70, false);

		optionKey71 = new b_2(2083976073, GroupActionContent.optionContent71, false);

		optionKey72 = new b_2(-249731559, GroupActionContent.optionContent72, false);

		optionKey73 = new b_2(351476883, GroupActionContent.optionContent73, false);

		optionKey74 = new b_2(-1145003480, ButtonContentLambda.optionContent74, false);

		optionKey75 = new b_2(-890614073, ButtonContentLambda.optionContent75, false);

		optionKey76 = new b_2(-636224666, ButtonContentLambda.optionContent76, false);

		optionKey77 = new b_2(-127445852, ButtonContentLambda.optionContent77, false);

		optionKey78 = new b_2(126943555, ButtonContentLambda.optionContent78, false);

		optionKey79 = new b_2(-2119430031, GroupActionContent.optionContent79, false);

		optionKey80 = new b_2(-783033624, GroupActionContent.optionContent80, false);
	}
}
