/*
 * Pairs a ProxyEndpoint with a File; both references are final and set only in the constructor.
 */
package app.tor2;

import java.io.File;

import app.net.ProxyEndpoint;

public final class LoadedFile {
    public final ProxyEndpoint entry;
    public final File config;

    public LoadedFile(ProxyEndpoint entry, File config) {
        this.entry = entry;
        this.config = config;
    }
}
