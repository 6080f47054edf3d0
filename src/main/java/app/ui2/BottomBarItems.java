/*
 * Holds twelve static n1.b_2 values, each built once when the class initialises and then shared by
 * every caller. Each one pairs its own distinct integer with a lambda from ActionLambda2 or
 * SyncEffect and the flag false.
 */
package app.ui2;

public abstract class BottomBarItems {
    public static final n1.b_2 closeMenuButton = new n1.b_2(-502114977, ActionLambda2.closeMenuButton, false);
    public static final n1.b_2 blockAction = new n1.b_2(448497861, ActionLambda2.blockAction, false);
    public static final n1.b_2 addToListAction = new n1.b_2(-1118595241, ActionLambda2.addToListAction, false);
    public static final n1.b_2 deleteAction = new n1.b_2(-971124626, ActionLambda2.deleteAction, false);
    /**
     * These five wrap the SyncEffect lifecycle constants, while the other seven entries wrap
     * ActionLambda2 members.
     */
    public static final n1.b_2 onStart = new n1.b_2(585925248, SyncEffect.ON_START, false);
    public static final n1.b_2 onStop = new n1.b_2(-755652385, SyncEffect.ON_STOP, false);
    public static final n1.b_2 onResume = new n1.b_2(-2097230018, SyncEffect.ON_RESUME, false);
    public static final n1.b_2 onPause = new n1.b_2(-1910787483, SyncEffect.ON_PAUSE, false);
    public static final n1.b_2 onDestroy = new n1.b_2(274764366, SyncEffect.ON_DESTROY, false);
    public static final n1.b_2 downloadMenuButton = new n1.b_2(660515045, ActionLambda2.downloadMenuButton, false);
    public static final n1.b_2 copyUrlMenuButton = new n1.b_2(-421036018, ActionLambda2.copyUrlMenuButton, false);
    public static final n1.b_2 closeDialogButton = new n1.b_2(2000717741, ActionLambda2.closeDialogButton, false);
}
