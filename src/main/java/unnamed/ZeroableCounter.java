package unnamed;

public class ZeroableCounter extends Counter {
   private static final ZeroableCounter INSTANCE = new ZeroableCounter();

   private ZeroableCounter() {
   }

   /**
    * Reports 0 while the translator is enabled, and the inherited count otherwise.
    */
   @Override
   public int getCount() {
      return Translator.getInstance().isEnabled() ? 0 : super.getCount();
   }

   public static ZeroableCounter getInstance() {
      return INSTANCE;
   }
}
