package app.feed;

import app.repo.Mode;

public abstract class EnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per Mode constant; only slot 2 becomes 1, the rest stay 0.
        int[] iArr = new int[Mode.values().length];
        try {
            Mode mode = Mode.NONE;
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
