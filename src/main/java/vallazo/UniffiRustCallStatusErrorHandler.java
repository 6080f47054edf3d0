/*
 * Turns a Rust call's error buffer into an error value E.
 */
package vallazo;

public interface UniffiRustCallStatusErrorHandler<E> {
    public E lift(RustBufferStruct.ByValue errorBuf);
}
