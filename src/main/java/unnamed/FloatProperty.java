/*
 * Exposes a converting widget's first parameter as a Float by passing it through the widget's
 * converter, with numeric views derived from that converted value.
 */
package unnamed;

public class FloatProperty extends AbstractElementUpdater<ConvertingWidget, Float> {
   public FloatProperty(ConvertingWidget targetWidget) {
      super(targetWidget);
   }

   @Override
   protected Float getValue() {
      // Only parameters[0] is read, so the parameters array must hold at least one value.
      float actualValue = this.parameters[0].floatValue();
      return this.target.converter.convert(actualValue);
   }

   @Override
   public float floatValue() {
      return this.get().floatValue();
   }

   @Override
   public int intValue() {
      return this.get().intValue();
   }

   @Override
   public String stringValue() {
      // This property has no string form and returns null.
      return null;
   }
}
