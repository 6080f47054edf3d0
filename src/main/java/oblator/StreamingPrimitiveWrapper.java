/*
 * Exposes a keyset as one streaming primitive. Output streams come from the keyset's primary
 * entry. Input streams are DecryptingInputStream objects that choose their key on the first read.
 */
package oblator;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import app.process.h_2;

import app.proto.k;
import app.proto.o_2;

// Encrypts with the keyset's primary primitive; decrypts with whichever key of the keyset matches the ciphertext.

public final class StreamingPrimitiveWrapper implements o_2 {

    public h_2 keyset;

    @Override
    public final OutputStream b(FileOutputStream out, byte[] associatedData) throws IOException, GeneralSecurityException {
        return ((o_2) ((k) keyset.c).b).b(out, associatedData);
    }

    @Override
    public final InputStream a(InputStream in, byte[] associatedData) {
        DecryptingInputStream stream = new DecryptingInputStream();
        stream.attempted = false;
        stream.decryptedStream = null;
        stream.keyset = keyset;
        // A stream that cannot mark is wrapped in BufferedInputStream, so that failed key attempts
        // can reset to the start.
        if (in.markSupported()) {
            stream.source = in;
        } else {
            stream.source = new BufferedInputStream(in);
        }
        // A limit of Integer.MAX_VALUE keeps every byte read during the key search available for
        // reset, however long the search reads.
        stream.source.mark(Integer.MAX_VALUE);
        // The associated data is copied, so later changes to the caller's array do not reach
        // decryption; a null array throws NullPointerException here.
        stream.associatedData = (byte[]) associatedData.clone();
        return stream;
    }
}
