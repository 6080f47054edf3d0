package session;

/** media3's SequencedFutureManager of a controller: the sequence numbers its commands' results are kept under. */
public final class SessionResultHolder {
    private int next;

    public synchronized int obtainNextSequenceNumber() {
        return next++;
    }
}
