package futures;

/** Guava's Function as a transform future applies it: the output value made from the input's. */
public interface FutureFunction {
    Object apply(Object input) throws Exception;
}
