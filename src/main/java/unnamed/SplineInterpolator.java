package unnamed;

public class SplineInterpolator extends ControllerDefinition {
   /**
    * Declares a single field named spline. Controllers are SplineInterpolation instances bound to
    * this definition.
    */
   public SplineInterpolator(int id) {
      super(id, new FieldType[]{new SplineValueParser("spline")});
   }

   public Controller3 createController() {
      return new SplineInterpolation(this);
   }
}
