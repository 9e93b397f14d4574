/*
 * Formula operation that takes no arguments and yields the position of the fight tied to the
 * evaluation, found from its inputs. For longs it scales the inner result by the position bits;
 * its result may be cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IePositionFunction extends InvertibleOperation {

   private static ArrayList<ArgType[]> argumentSets = new ArrayList();

   static {
      // One empty signature, so the operation is called with no arguments.
      argumentSets.add(new ArgType[0]);
   }

   @Override
   public List<ArgType[]> getSignatures() {
      return argumentSets;
   }

   public IePositionFunction(ArrayList<FormulaElement> args) {
      this.resultOf(args);
   }

   @Override
   public boolean isCacheable() {
      return true;
   }

   @Override
   public long evaluateLong(Object caster, Object target, Object content, Object context) {
      Fight fight;
      // Lookup order is caster, then target, then the location of a located content; the first
      // that is a Fight wins.
      if (caster instanceof Fight) {
         fight = (Fight)caster;
      }else if (target instanceof Fight) {
         fight = (Fight)target;
      }else if(content instanceof LocatedEntity && ((LocatedEntity)content).getLocation() instanceof Fight) {
         fight = (Fight)((LocatedEntity)content).getLocation();
      }else {
	  throw new FormulaException("On cherche la position dans un contexte sans ie");
      }
      // The inner result is a multiplier, so an inner value of 1 returns the position bits
      // unchanged.
      return super.evaluate(caster, target, content, context) * BitUtils.toLong(fight.getIePosition());
   }

   @Override
   public double evaluateDouble(Object caster, Object target, Object content, Object context) {
      // The double result reads the position's bits directly, without the inner result or the
      // lookup order used for longs; it casts the caster to CharacterBase and fails with
      // ClassCastException otherwise.
      return Double.longBitsToDouble(BitUtils.toLong(((CharacterBase)caster).getIePosition()));
   }

   @Override
   public Enum getOperationKind() {
      return CriterionType.GETIEPOSITION;
   }
}
