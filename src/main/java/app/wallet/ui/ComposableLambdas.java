/*
 * Builds a fixed set of static n1.b_2 objects once, when the class initializes. Each one is made
 * from an int key, a Function2 body taken from ScreenContent, ComposableLambdaSwitch or
 * ScreenContentLambdaKt, and false. The wrapped body is set only in the static block, for example
 * relaysLambda wraps _statisticsItem and settingsLambda wraps _cancelTextButton, so check there
 * rather than going by the field name.
 */
package app.wallet.ui;


public abstract class ComposableLambdas {
   public static final n1.b_2 createLambda;
   public static final n1.b_2 homeLambda;
   public static final n1.b_2 newSetLambda;
   public static final n1.b_2 relaysLambda;
   public static final n1.b_2 setsLambda;
   public static final n1.b_2 addToSetLambda;
   public static final n1.b_2 emptyLambda;
   public static final n1.b_2 filtersLambda;
   public static final n1.b_2 markedBadLambda;
   public static final n1.b_2 statusLambda;
   public static final n1.b_2 mutedLambda;
   public static final n1.b_2 safetyLambda;
   public static final n1.b_2 settingsLambda;

   static {
      // Each of the thirteen final fields is assigned exactly once here, in an order unlike the
      // declaration order. Reading a ScreenContent constant starts ScreenContent's own static
      // initialization first, so those instances already exist when they are wrapped. This body
      // and safetyLambda's come from getters on ScreenContentLambdaKt.
      kotlin.jvm.functions.Function2 backButtonRelay = app.wallet.ui.ScreenContentLambdaKt.getBACK_BUTTON_RELAY();
      homeLambda = new n1.b_2(1869234707, backButtonRelay, false);
      ComposableLambdaSwitch statisticsItem = ComposableLambdaSwitch._statisticsItem;
      relaysLambda = new n1.b_2(1795693010, statisticsItem, false);
      ComposableLambdaSwitch relayInformationItem = ComposableLambdaSwitch._relayInformationItem;
      setsLambda = new n1.b_2(379524731, relayInformationItem, false);
      ComposableLambdaSwitch supportedNipsItem = ComposableLambdaSwitch._supportedNipsItem;
      statusLambda = new n1.b_2(1950759514, supportedNipsItem, false);
      ComposableLambdaSwitch limitationsItem = ComposableLambdaSwitch._limitationsItem;
      filtersLambda = new n1.b_2(-772972999, limitationsItem, false);
      ComposableLambdaSwitch spacerItem32 = ComposableLambdaSwitch._spacerItem32;
      mutedLambda = new n1.b_2(-1778550666, spacerItem32, false);
      // markedBadLambda, addToSetLambda, emptyLambda, newSetLambda and createLambda wrap
      // ScreenContent variants 2, 3, 4, 0 and 1.
      ScreenContent markedBadBanner = ScreenContent.markedBadBanner;
      markedBadLambda = new n1.b_2(1254235497, markedBadBanner, false);
      ScreenContent addToSetButton = ScreenContent.addToSetButton;
      addToSetLambda = new n1.b_2(69221106, addToSetButton, false);
      ScreenContent emptyPlaceholder = ScreenContent.emptyPlaceholder;
      emptyLambda = new n1.b_2(-1651964486, emptyPlaceholder, false);
      ComposableLambdaSwitch cancelTextButton = ComposableLambdaSwitch._cancelTextButton;
      settingsLambda = new n1.b_2(-12167141, cancelTextButton, false);
      kotlin.jvm.functions.Function2 addToRelaySet = app.wallet.ui.ScreenContentLambdaKt.getADD_TO_RELAY_SET();
      safetyLambda = new n1.b_2(-263770570, addToRelaySet, false);
      ScreenContent newSetButton = ScreenContent.newSetButton;
      newSetLambda = new n1.b_2(630398150, newSetButton, false);
      ScreenContent createButton = ScreenContent.createButton;
      createLambda = new n1.b_2(1939884224, createButton, false);
   }
}
