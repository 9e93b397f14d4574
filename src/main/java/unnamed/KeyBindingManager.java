package unnamed;

/**
 * A singleton that forwards calls; until a non-null delegate is set, dispatch and put do nothing.
 */
public class KeyBindingManager implements KeyBindingDelegate {
   private static final KeyBindingManager INSTANCE = new KeyBindingManager();
   private KeyBindingDelegate delegate;

   private KeyBindingManager() {
   }

   public static KeyBindingManager getInstance() {
      return INSTANCE;
   }

   public void setDelegate(KeyBindingDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public void dispatch(FieldProvider result, String... keyBindings) {
      if (this.delegate != null) {
         this.delegate.dispatch(result, keyBindings);
      }

   }

   @Override
   public void put(String item, Object group) {
      if (this.delegate != null) {
         this.delegate.put(item, group);
      }

   }
}
