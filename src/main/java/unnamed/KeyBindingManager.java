package unnamed;

/**
 * A singleton that forwards calls to its delegate: the interface's properties (PropertyBus) until
 * another is set; with a null delegate, dispatch and put do nothing.
 */
public class KeyBindingManager implements KeyBindingDelegate {
   private static final KeyBindingManager INSTANCE = new KeyBindingManager();
   private KeyBindingDelegate delegate;

   private KeyBindingManager() {
      this.delegate = new KeyBindingDelegate() {
         @Override
         public void dispatch(FieldProvider result, String... keyBindings) {
            PropertyBus.getInstance().fieldsChanged(result, keyBindings);
         }

         @Override
         public void put(String item, Object group) {
            PropertyBus.getInstance().setProperty(item, group);
         }
      };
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

   public void notifyFieldsChanged(FieldProvider result, String... keyBindings) {
      dispatch(result, keyBindings);
   }

   /**
    * Tells the bindings of the key to show the value stored for it again (a change given up).
    */
   public void restoreValue(ConfigStore preferences, String key) {
      dispatch(preferences, key);
   }

   @Override
   public void put(String item, Object group) {
      if (this.delegate != null) {
         this.delegate.put(item, group);
      }

   }
}
