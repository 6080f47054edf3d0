/*
 * Decrypts a ciphertext stream by trying each key of a keyset until one yields data. The first
 * read tries the keys one after another against the marked source, rewinding after each failure,
 * and all later reads go to the decrypting stream that succeeded. Only one search is ever made;
 * once it fails, every later read throws. The source must already be marked at its start, which
 * StreamingPrimitiveWrapper does before handing out this stream.
 */
package oblator;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.List;

import app.process.h_2;

import app.proto.b_2;
import app.proto.k;
import app.proto.o_2;

public final class DecryptingInputStream extends InputStream {
    public InputStream source;
    public h_2 keyset;
    public InputStream decryptedStream;
    public boolean attempted;
    public byte[] associatedData;

    @Override
    public final synchronized int read() throws IOException {
        byte[] b = new byte[1];
        int read = read(b);
        // Masking turns a signed byte into 0 to 255, so byte -1 becomes 255 and -1 is left to mean
        // end of stream.
        return read == 1 ? b[0] & 0xFF : -1;
    }

    @Override
    public final synchronized int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final synchronized int available() throws IOException {
        // Nothing is reported as available until a key has been chosen.
        return decryptedStream == null ? 0 : decryptedStream.available();
    }

    @Override
    public final synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (decryptedStream != null) {
            return decryptedStream.read(b, off, len);
        }
        // After one failed search, later reads fail the same way without trying the keys again.
        if (attempted) {
            throw new IOException("No matching key found for the ciphertext in the stream.");
        }
        attempted = true;
        // Keys are tried in the order the keyset returns them, and the first one that reads any
        // bytes is kept.
        for (k entry : (List<k>) keyset.E(b_2.a)) {
            try {
                // Lets the compiler accept the GeneralSecurityException handler below.
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                InputStream stream = ((o_2) entry.b)
                        .a(source, associatedData);
                int firstRead = stream.read(b, off, len);
                // A first read of zero bytes counts as a failed key, so the handler below rewinds
                // and the loop moves on to the next key.
                if (firstRead == 0) {
                    throw new IOException("Could not read bytes from the ciphertext stream");
                }
                decryptedStream = stream;
                // Re-marking with a zero limit tells the source it no longer has to keep bytes for
                // a rewind, since the key is now fixed.
                source.mark(0);
                return firstRead;
            }
            catch (IOException | GeneralSecurityException ignored) {
                // Rewind so the next key sees the ciphertext from the start.
                source.reset();
            }
        }
        throw new IOException("No matching key found for the ciphertext in the stream.");
    }

    @Override
    public final synchronized void close() throws IOException {
        source.close();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }
}
