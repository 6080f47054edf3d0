/*
 * Holds one shared n1.b_2 built from StateLambdas.DEFAULT_STATE and a set integer.
 */
package app.ui2;

public abstract class ConfigKeys {
    public static final n1.b_2 defaultKey = new n1.b_2(-1313780589, StateLambdas.DEFAULT_STATE, false);
}
