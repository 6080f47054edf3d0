/*
 * Holds five shared static n1.b_2 values, each built once at class load from a fixed integer key,
 * an object from NoteActionComposables or LoadConversationWorker.Companion, and false.
 */
package app.ui2;

public abstract class ChipStyles {
    public static final n1.b_2 lambda1 = new n1.b_2(-2109676572, NoteActionComposables.rebroadcastLabel, false);
    public static final n1.b_2 lambda2 = new n1.b_2(-1608418656, LoadConversationWorker.Companion.getREBROADCAST_BUTTON(), false);
    public static final n1.b_2 lambda3 = new n1.b_2(2097664814, LoadConversationWorker.Companion.getREBROADCAST_TEXT_BUTTON(), false);
    public static final n1.b_2 buttonContent = new n1.b_2(1833017324, LoadConversationWorker.Companion.getCLOSE_ICON_BUTTON(), false);
    public static final n1.b_2 lambda5 = new n1.b_2(46031687, NoteActionComposables.publicationDetailsLabel, false);
}
