/*
 * Stand-in (the library is not known from the code): a file (a) that a_2 kinds 27 and 28 copy a
 * stream into or out of.
 */
package jc;

import java.io.File;

public final class j_2 implements l_2 {
    public final File a;

    public j_2(File file) {
        this.a = file;
    }
}
