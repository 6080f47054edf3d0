package app.wallet.ui;

/**
 * The content bodies of OptionKeys' entries 10 to 17 (optionKey10 .. optionKey17).
 *
 * The first commit has no file for this holder, and no file reads optionKey10 .. optionKey17.
 * Every other entry of OptionKeys takes the merged holders' kinds in kind order (LabelContent
 * 0..29, ButtonContentLambda 0..14, GroupActionContent 0..10, ContentLambda2 from 0 on, the
 * kinds other key holders read left out). The kinds that then remain unread by any key holder are
 * exactly eight: ContentLambda2 23, 24, 26, 27, 28, 29 and GroupActionContent 28, 29. These
 * entries hand on to them, in kind order.
 */
public abstract class OptionContent {
    public static final Object optionContent10 = ContentLambda2.noRelayMatchItem;

    public static final Object optionContent11 = ContentLambda2.noRelayScoresItem;

    public static final Object optionContent12 = ContentLambda2.abortButton;

    public static final Object optionContent13 = ContentLambda2.createTextButton;

    public static final Object optionContent14 = ContentLambda2.newSetTabButton;

    public static final Object optionContent15 = ContentLambda2.saveButton;

    public static final Object optionContent16 = GroupActionContent.backIconAction;

    public static final Object optionContent17 = GroupActionContent.defaultIconAction;
}
