/*
 * Resumes BackupPhase.process. invokeSuspend saves the resumed value in registry, sets the sign
 * bit of that, and calls process again with null arguments and this object, whose settings
 * snapshot, iterator, cursor and entry fields stay readable by process.
 */
package app.tor2;

import java.util.Collection;
import java.util.Iterator;

import app.ui.screen.TorEventCallback;

import settings.SettingsCursor;
import settings.SettingsEntry;
import settings.SettingsSnapshot;

public final class ContinuationState extends td.c_2 {
    public SettingsSnapshot pending;
    public TorEventCallback entry$iv;
    public Collection result;
    public Iterator descriptor;
    public SettingsCursor entry;
    public SettingsEntry cursor;
    public Object registry;
    public int that;
    public final BackupPhase this$0;

    public ContinuationState(BackupPhase $receiver, td.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.registry = $result;
        this.that |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}
