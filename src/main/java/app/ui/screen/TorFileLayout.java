/*
 * Holds the data directory and path used for Tor files, and picks a dispatcher for the logger
 * field when it is built. rootDir is always the same File as dataDir. The static pathCache is
 * shared by every instance.
 */
package app.ui.screen;

import app.flow.LabelOutput;
import app.tor2.ReceiverFilterCancel;

import java.io.File;

import tor.control.Dispatcher2;
import tor.control.DispatcherProvider;
import tor.control.FallbackDispatcher;

public final class TorFileLayout {
    public static final ReceiverFilterCancel pathCache = new ReceiverFilterCancel(0);
    /**
     * The constructor never sets this field, so it stays null until something assigns it.
     */
    public LabelOutput daemonSetup;
    public final File dataDir;
    public final Dispatcher2 logger;
    public final File path;
    public final File rootDir;

    public TorFileLayout(File dataDir, File path) {
        this.dataDir = dataDir;
        this.path = path;
        // Uses DispatcherProvider.DEFAULT when AVAILABLE reports true, and
        // FallbackDispatcher.INSTANCE otherwise.
        this.logger = !((Boolean) DispatcherProvider.AVAILABLE.getValue()).booleanValue() ? FallbackDispatcher.INSTANCE : DispatcherProvider.DEFAULT;
        this.rootDir = dataDir;
    }
}
