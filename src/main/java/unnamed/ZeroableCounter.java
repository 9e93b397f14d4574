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

   /**
    * A resolver asked whether it takes a dialog's closing over: registered with the resolvers
    * (ResolverRegistry.register), as the shukrute reward dialog's is.
    */
   public void addListener(ActionCodeResolver resolver) {
      ResolverRegistry.getInstance().register(resolver);
   }

   public void removeListener(ActionCodeResolver resolver) {
      ResolverRegistry.getInstance().unregister(resolver);
   }
}
