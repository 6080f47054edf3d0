/*
 * Saved coroutine state for BackupManager.publishBackupEvent, keeping a Signer and a pubkey across
 * a suspension.
 */
package app.feed;

import app.nostr2.Signer;

public final class KDContinuation extends td.c_2 {
    public Signer channel;
    public String pubkey;
    public int labelBits;
    public Object result;
    public BackupManager owner;
    public final BackupManager self;

    public KDContinuation(BackupManager backupManager, td.c_2 continuation) {
        super(continuation);
        this.self = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the sign bit of labelBits is set, publishBackupEvent is re-entered with null, so
        // the saved fields have to supply its state.
        this.labelBits |= Integer.MIN_VALUE;
        return BackupManager.publishBackupEvent(this.self, null, this);
    }
}
