/*
 * Holds three static n1.b_2 instances, each built once from an ActionLambda2 member with its own
 * fixed integer key and a false flag.
 */
package app.ui2;

public abstract class ConnectLambdas {

    public static final n1.b_2 backIcon = new n1.b_2(-1125491279, ActionLambda2.replay10Button, false);
    public static final n1.b_2 forwardIcon = new n1.b_2(2104329705, ActionLambda2.forward10Button, false);
    public static final n1.b_2 closePlayerButton = new n1.b_2(1018095758, ActionLambda2.closePlayerButton, false);
}
