package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiplies the inner result by the fight's position converted to a long; takes no arguments.
 */
public class IePositionFunction extends InvertibleOperation {

   private static ArrayList<ArgType[]> argumentSets = new ArrayList();

   static {
      // A single empty signature: the function takes no arguments.
      argumentSets.add(new ArgType[0]);
   }

   @Override
   public List<ArgType[]> getSignatures() {
      return argumentSets;
   }

   public IePositionFunction(ArrayList<TextElement4> args) {
      this.resultOf(args);
   }

   @Override
   public boolean isCacheable() {
      return true;
   }

   @Override
   public long evaluateLong(Object context, Object source, Object target, Object custom) {
      Fight fight;
      if (context instanceof Fight) {
         fight = (Fight)context;
      }else if (source instanceof Fight) {
         fight = (Fight)source;
      }else if(target instanceof LocatedEntity && ((LocatedEntity)target).getLocation() instanceof Fight) {
         fight = (Fight)((LocatedEntity)target).getLocation();
      }else {
	  throw new FormulaException("On cherche la position dans un contexte sans ie");
      }
      return super.evaluate(context, source, target, custom) * BitUtils.toLong(fight.getIePosition());
   }

   @Override
   public double evaluateDouble(Object context, Object source, Object target, Object custom) {
      // The double result reads the position's bits directly, without the inner result or the
      // lookup order used for longs; it casts the context to Context6 and fails with
      // ClassCastException otherwise.
      return Double.longBitsToDouble(BitUtils.toLong(((Context6)context).getIePosition()));
   }

   @Override
   public Enum getOperationKind() {
      return CriterionType.GETIEPOSITION;
   }
}
