package session;

/** A merged task class of which kind 0 is known: settles the controller future with its built controller. */
public final class PostedTask implements Runnable {
    public final ControllerFuture future;
    public final MediaNotificationController controller;
    public final int kind;

    public PostedTask(ControllerFuture future, MediaNotificationController controller, int kind) {
        this.future = future;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.set(controller);
    }
}
