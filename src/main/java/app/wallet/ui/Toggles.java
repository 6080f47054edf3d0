/*
 * Holds twenty-nine static n1.b_2 instances, each built from its own int key, one member of
 * GroupActionContent or ButtonContentLambda, and false. All of them are created together when the
 * class is first initialized, and that is when those members are read.
 */
package app.wallet.ui;

/**
 * Abstract and without instance members, so it serves only as a holder for these constants.
 */
public abstract class Toggles {
    /**
     * toggle1 to toggle4 use GroupActionContent members. The backing class changes in runs along
     * the list, so a field's number does not tell which class it reads.
     */
    public static final n1.b_2 toggle1 = new n1.b_2(-939486101, GroupActionContent.groupDetailAction, false);
    public static final n1.b_2 toggle2 = new n1.b_2(611608172, GroupActionContent.backAction, false);
    public static final n1.b_2 toggle3 = new n1.b_2(1925701976, GroupActionContent.leaveGroupTitleAction, false);
    public static final n1.b_2 toggle4 = new n1.b_2(365178013, GroupActionContent.leaveGroupConfirmAction, false);
    /**
     * toggle5 to toggle8, toggle11, toggle12, toggle15, toggle16, toggle18, toggle19, toggle24 and
     * toggle25 read ButtonContentLambda; the other seventeen fields read GroupActionContent.
     */
    public static final n1.b_2 toggle5 = new n1.b_2(-1376736118, ButtonContentLambda.membersUnavailableItem, false);
    public static final n1.b_2 toggle6 = new n1.b_2(-4257684, ButtonContentLambda.spacerThirtyTwo, false);
    public static final n1.b_2 toggle7 = new n1.b_2(751645656, ButtonContentLambda.leaveGroupButton, false);
    public static final n1.b_2 toggle8 = new n1.b_2(-1919101802, ButtonContentLambda.cancelButtonTwentySix, false);
    public static final n1.b_2 toggle9 = new n1.b_2(45951473, GroupActionContent.deleteGroupAction, false);
    public static final n1.b_2 toggle10 = new n1.b_2(-1289422256, GroupActionContent.deleteGroupConfirmAction, false);
    public static final n1.b_2 toggle11 = new n1.b_2(-1253845223, ButtonContentLambda.deleteGroupButton, false);
    public static final n1.b_2 toggle12 = new n1.b_2(370374615, ButtonContentLambda.cancelButtonSixteen, false);
    public static final n1.b_2 toggle13 = new n1.b_2(-1959539406, GroupActionContent.removeUserAction, false);
    public static final n1.b_2 toggle14 = new n1.b_2(1000054161, GroupActionContent.roleLabelsAction, false);
    public static final n1.b_2 toggle15 = new n1.b_2(659097650, ButtonContentLambda.removeButton, false);
    public static final n1.b_2 toggle16 = new n1.b_2(2041238836, ButtonContentLambda.cancelButtonEighteen, false);
    public static final n1.b_2 toggle17 = new n1.b_2(-2077752775, GroupActionContent.assignRoleAction, false);
    public static final n1.b_2 toggle18 = new n1.b_2(-1090587479, ButtonContentLambda.saveButtonNineteen, false);
    public static final n1.b_2 toggle19 = new n1.b_2(2197803, ButtonContentLambda.cancelButtonTwenty, false);
    /**
     * toggle20 to toggle23 are four consecutive GroupActionContent members, followed by two
     * ButtonContentLambda ones in toggle24 and toggle25.
     */
    public static final n1.b_2 toggle20 = new n1.b_2(1611106544, GroupActionContent.editGroupAction, false);
    public static final n1.b_2 toggle21 = new n1.b_2(1814232513, GroupActionContent.groupNameLabelAction, false);
    public static final n1.b_2 toggle22 = new n1.b_2(-1314218017, GroupActionContent.groupAboutAction, false);
    public static final n1.b_2 toggle23 = new n1.b_2(709281534, GroupActionContent.groupPictureAction, false);
    public static final n1.b_2 toggle24 = new n1.b_2(131746891, ButtonContentLambda.saveButtonTwentyOne, false);
    public static final n1.b_2 toggle25 = new n1.b_2(549635593, ButtonContentLambda.cancelButtonTwentyTwo, false);
    /**
     * From here through toggle29, every field reads GroupActionContent.
     */
    public static final n1.b_2 toggle26 = new n1.b_2(-2053277212, GroupActionContent.editGroupIconAction, false);
    public static final n1.b_2 toggle27 = new n1.b_2(2051690035, GroupActionContent.copyCodeAction, false);
    public static final n1.b_2 toggle28 = new n1.b_2(523063132, GroupActionContent.assignRoleIconAction, false);
    public static final n1.b_2 toggle29 = new n1.b_2(359050703, GroupActionContent.removeUserIconAction, false);
}
