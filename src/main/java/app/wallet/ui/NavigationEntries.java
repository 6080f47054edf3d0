/*
 * Holds five shared b_2 instances built once at class load. Each pairs a fixed integer with a
 * ScreenContent2 member and false, so callers reuse these objects instead of building new ones.
 */
package app.wallet.ui;

import n1.b_2;

public abstract class NavigationEntries {
    public static final b_2 navHome = new b_2(836734305, ScreenContent2.blossomTitle, false);
    public static final b_2 navNotes = new b_2(-273787294, ScreenContent2.backButtonAlt, false);
    public static final b_2 navRelays = new b_2(-246885380, ScreenContent2.httpsPlaceholder, false);
    public static final b_2 navLists = new b_2(429470105, ScreenContent2.addServerButton, false);
    public static final b_2 navSettings = new b_2(-553232717, ScreenContent2.removeButton, false);
}
