package unnamed;

public class SplineInterpolator extends ControllerDefinition {
   /**
    * Declares a single field named spline. Controllers are ScaledFloatValue instances bound to
    * this definition.
    */
   public SplineInterpolator(int id) {
      super(id, new FieldType[]{new NamedFieldType("spline")});
   }

   public Controller3 createController() {
      return new ScaledFloatValue(this);
   }
}
