/*
 * Parameterless action run through execute; OnceExecutable and WrappedExecutable implement it.
 */
package tor.control;

public interface Executable {
    void execute();
}
