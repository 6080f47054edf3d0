/*
 * Reads a control stream and hands text to a ControlParser. read claims the connection under its
 * monitor, then loops filling an 8192-byte buffer from input and feeding each chunk to a
 * LineDecoder bound to parser.parse. End of stream or an IOException ends the loop, after which
 * the buffer is wiped and finish is called on the decoder.
 */
package app.tor;

import app.feed.BoundReference;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lines.LineDecoder;

import tor.control.OnceDisposable;

import util.ArraysJvm;

public final class ControlConnection {
    public final OnceDisposable handler;
    public final InputStream input;
    public volatile boolean isClosed;
    public volatile boolean isReading;
    public final OutputStream output;

    public ControlConnection(InputStream inputStream, OutputStream outputStream, OnceDisposable onceDisposable) {
        this.input = inputStream;
        this.output = outputStream;
        this.handler = onceDisposable;
    }

    public final void read(ControlParser parser) {
        // The check and the flag are set under one lock, so two threads cannot both pass and read
        // the same stream.
        synchronized (this) {
            if (this.isClosed) {
                throw new IllegalStateException("Connection is closed");
            }
            if (this.isReading) {
                throw new IllegalStateException("Already reading input");
            }
            this.isReading = true;
        }
        LineDecoder decoder = new LineDecoder(new BoundReference(1, parser, ControlParser.class, "parse", "parse$io_matthewnelson_kmp_tor_runtime_ctrl_jvm(Ljava/lang/String;)V", 0, 2));
        byte[] buffer = new byte[8192];
        while (true) {
            int read;
            try {
                read = this.input.read(buffer);
                if (read == -1) {
                    break;
                }
            } catch (IOException unused) {
                break;
            }
            // Only the first read bytes of the buffer are valid for this chunk, so the count goes
            // with it.
            decoder.decode(read, buffer);
        }
        // Wipe the buffer once input has ended.
        ArraysJvm.fillBytes(0, 0, buffer, 6);
        decoder.finish();
    }
}
