package app.ui2;

/**
 * Holds two wrappers that are built once when the class loads, so every use shares the same n1.b_2
 * instance: the Lightning invoice dialog's Pay button label (LoadConversationWorker kind 27) and its
 * title (ContentLambda5 kind 12): a button label and a title that belong together, among those
 * families' instances that no other holder takes (ComposableSlots kind 6 shows the label in a text
 * button).
 */
public abstract class LambdaHolder {
   public static final n1.b_2 primaryLambda;
   public static final n1.b_2 secondaryLambda;

   static {
      LoadConversationWorker primaryContent = LoadConversationWorker.Companion.getPAY_INVOICE_BUTTON();
      // Wraps the shared singleton instead of a new instance, with a fixed integer key and false.
      primaryLambda = new n1.b_2(918040809, primaryContent, false);
      ContentLambda5 secondaryContent = ContentLambda5.Companion.getLightningInvoiceTitle();
      secondaryLambda = new n1.b_2(-234080976, secondaryContent, false);
   }
}
