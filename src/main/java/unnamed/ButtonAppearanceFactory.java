package unnamed;

/**
 * Makes the button appearances that ButtonAppearance's pool hands out.
 */
final class ButtonAppearanceFactory extends PooledInstanceFactory<ButtonAppearance> {

   /**
    * Returns a new ButtonAppearance on every call; nothing here caches one.
    */
   @Override
   public ButtonAppearance create() {
      return new ButtonAppearance();
   }
}
