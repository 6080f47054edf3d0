/*
 * Creates two shared constants once at class initialization, pairing fixed integers with the
 * Following and Follow button contents and false.
 */
package app.ui2;

public abstract class ShapeSpecs {
    public static final n1.b_2 smallSpec;
    public static final n1.b_2 largeSpec;

    static {
        ActionButtonContent followingButton = ActionButtonContent.FollowingButton;
        smallSpec = new n1.b_2(295141730, followingButton, false);
        ActionButtonContent followButton = ActionButtonContent.FollowButton;
        largeSpec = new n1.b_2(-788375189, followButton, false);
    }
}
