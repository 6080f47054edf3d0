/*
 * Stand-in (the library is not known from the code): a process whose input (p's output stream)
 * a_2 kind 28 writes a file into; l copies one stream into another.
 */
package kc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class b_2 {
    public final Process p;

    public b_2(Process process) {
        this.p = process;
    }

    public static long l(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }
}
