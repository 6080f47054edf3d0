/*
 * Maps HandleKind ordinals 0, 1 and 2 to cases 1, 2 and 3. The array has one slot per HandleKind
 * value, and any further slots stay 0.
 */
package app.selection;

import o0.HandleKind;

/** Switch table mapping HandleKind ordinals to case numbers. */
public abstract class V0SwitchMap {
    public static final int[] HANDLE_KIND_CASES;

    static {
        int[] cases = new int[HandleKind.values().length];
        try {
            cases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        HANDLE_KIND_CASES = cases;
    }
}
