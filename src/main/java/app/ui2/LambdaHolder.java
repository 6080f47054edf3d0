package app.ui2;

/**
 * Holds two wrappers that are built once when the class loads, so every use shares the same n1.b_2
 * instance.
 */
public abstract class LambdaHolder {
   public static final n1.b_2 primaryLambda;
   public static final n1.b_2 secondaryLambda;

   static {
      LoadConversationWorker primaryContent = LoadConversationWorker.primaryContent;
      // Wraps the shared singleton instead of a new instance, with a fixed integer key and false.
      primaryLambda = new n1.b_2(918040809, primaryContent, false);
      ContentLambda5 secondaryContent = ContentLambda5.secondaryContent;
      secondaryLambda = new n1.b_2(-234080976, secondaryContent, false);
   }
}
