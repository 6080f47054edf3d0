package app.proto;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

/**
 * Tink's StreamingAead, with the two members its callers use: a opens a decrypting stream over
 * ciphertext (newDecryptingStream), b an encrypting stream writing to a file (newEncryptingStream).
 * Both authenticate associatedData.
 */
public interface o_2 {
    InputStream a(InputStream ciphertext, byte[] associatedData) throws GeneralSecurityException, IOException;

    OutputStream b(FileOutputStream ciphertext, byte[] associatedData) throws GeneralSecurityException, IOException;
}
