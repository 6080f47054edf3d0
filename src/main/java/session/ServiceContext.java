package session;

import com.cynoren.app.ui.component.WispPlaybackService;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * media3's MediaNotificationManager as its compiled code reads it: the service, the notification
 * controller future of each session, and the main thread executor its listeners run on.
 */
public final class ServiceContext {
    public final WispPlaybackService service;
    public final HashMap<ControllerKey, ControllerFuture> controllerMap = new HashMap<>();
    public final Executor mainExecutor;

    public ServiceContext(WispPlaybackService service, Executor mainExecutor) {
        this.service = service;
        this.mainExecutor = mainExecutor;
    }
}
