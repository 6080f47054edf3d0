/*
 * Stand-in (the library is not known from the code): a source of a file's bytes that a_2 kind 28
 * copies out; jc.j_2 is the one backed by a file.
 */
package jc;

public interface l_2 {
}
