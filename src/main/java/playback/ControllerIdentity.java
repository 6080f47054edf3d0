package playback;

/** media3's MediaSessionManager.RemoteUserInfo as its compiled code names it: a controller's package, pid and uid. */
public final class ControllerIdentity {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ControllerIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
