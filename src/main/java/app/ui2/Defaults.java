/*
 * Holds one shared n1.b_2 value, built once at class initialisation.
 */
package app.ui2;

public abstract class Defaults {
    public static final n1.b_2 TextStyle = new n1.b_2(952692260, LoadConversationWorker.Companion.getGRANT_PERMISSION_BUTTON(), false);
}
