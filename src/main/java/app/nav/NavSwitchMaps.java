/*
 * Both arrays are filled once, in the static initializer, and any entry left unassigned keeps the
 * default 0.
 */
package app.nav;

import androidx.lifecycle.Lifecycle;
import app.repo.StorageMode;

// Lookup tables for switches over enum constants.
public abstract class NavSwitchMaps {
    public static final int[] $SwitchMap$app$repo$StorageMode;
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The StorageMode table writes fixed positions rather than ordinals: position 1 gets 1,
        // position 0 gets 2 and position 2 gets 3. The StorageMode.LOCAL reads do not affect which
        // slot is written.
        final int[] storageModeMap = new int[StorageMode.values().length];
        try {
            StorageMode mode = StorageMode.LOCAL;
            storageModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StorageMode mode = StorageMode.LOCAL;
            storageModeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StorageMode mode = StorageMode.LOCAL;
            storageModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$repo$StorageMode = storageModeMap;
        // ON_PAUSE maps to 1 and ON_RESUME to 2, and every other event stays 0. A NoSuchFieldError
        // for a missing constant is swallowed, leaving that entry at 0.
        final int[] lifecycleEventMap = new int[Lifecycle.Event.values().length];
        try {
            lifecycleEventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEventMap;
    }
}
