/*
 * Creates three shared constants once at class initialization. Each pairs a fixed integer with one
 * ActionButtonContent entry (backspace, confirm, dot) and false.
 */
package app.ui2;

public abstract class MotionSpecs {
    public static final n1.b_2 fastSpec;
    public static final n1.b_2 normalSpec;
    public static final n1.b_2 slowSpec;

    static {
        ActionButtonContent backspaceButton = ActionButtonContent.BackspaceButton;
        fastSpec = new n1.b_2(-1492929572, backspaceButton, false);
        ActionButtonContent confirmButton = ActionButtonContent.ConfirmButton;
        normalSpec = new n1.b_2(744297171, confirmButton, false);
        ActionButtonContent dotButton = ActionButtonContent.DotButton;
        slowSpec = new n1.b_2(1530647828, dotButton, false);
    }
}
