package unnamed;

/**
 * Appearance child that, once its state is on, sets something up on the widget, or on the
 * appearance itself when it is a decorator switch.
 */
public interface AppearanceSwitch {
   void setDecoratorAppearance(Appearance appearance);

   String getState();

   void setState(String state);

   String getLabel();

   boolean isEnabled();

   void setEnabled(boolean enabled);

   boolean isRemovable();

   boolean isDecoratorSwitch();

   /**
    * Decorator switches set up the appearance; the overload below sets up a placed widget instead.
    */
   void setup(Appearance appearance);

   void setup(PlacedWidget widget);
}
