/*
 * Holds two shared n1.b_2 constants, each built from a fixed integer, one DefaultStatesContent
 * content value and false.
 */
package app.ui2;

public abstract class DefaultStates {
    public static final n1.b_2 DEFAULT_FIRST =
            new n1.b_2(
                    -1884126696, DefaultStatesContent.PRIMARY_CONTENT, false);
    public static final n1.b_2 DEFAULT_SECOND =
            new n1.b_2(
                    -2136153151, DefaultStatesContent.SECONDARY_CONTENT, false);
}
