package unnamed;

public class EvenPairPredicate extends ParamsDescriptor {
   public EvenPairPredicate(ParamSignature... predicates) {
      super(predicates);
   }

   // a positive count must be even and is checked as a number of pairs
   @Override
   public final boolean acceptsCount(int index) {
      return index > 0 ? index % 2 == 0 && this.hasParamCount(index / 2) : this.hasParamCount(index);
   }
}
