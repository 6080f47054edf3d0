/*
 * Defines nine static b_2 constants, each built from an integer literal, the matching
 * ScreenContent.secondaryContentN member and false.
 */
package app.wallet.ui;

import n1.b_2;

public abstract class SecondaryOptionKeys {
	/**
	 * Unlike OptionKeys, these are assigned inline. Java runs the initializers top to bottom when
	 * the class is first used, so all nine are built together, and key N always takes
	 * secondaryContentN.
	 */
	public static final b_2 secondaryOptionKey1 = new b_2(-1051685939, ScreenContent.secondaryContent1, false);
    public static final b_2 secondaryOptionKey2 = new b_2(628782956, ScreenContent.secondaryContent2, false);
    public static final b_2 secondaryOptionKey3 = new b_2(1742904712, ScreenContent.secondaryContent3, false);
    public static final b_2 secondaryOptionKey4 = new b_2(1326242443, ScreenContent.secondaryContent4, false);
    public static final b_2 secondaryOptionKey5 = new b_2(-947703742, ScreenContent.secondaryContent5, false);
    public static final b_2 secondaryOptionKey6 = new b_2(-822589013, ScreenContent.secondaryContent6, false);
    public static final b_2 secondaryOptionKey7 = new b_2(-1627004278, ScreenContent.secondaryContent7, false);
    public static final b_2 secondaryOptionKey8 = new b_2(-435079502, ScreenContent.secondaryContent8, false);
    public static final b_2 secondaryOptionKey9 = new b_2(745911236, ScreenContent.secondaryContent9, false);
}
