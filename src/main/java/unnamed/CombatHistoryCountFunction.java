/*
 * Formula function that reads a count from the caster's combat history, using its one numeric
 * argument, evaluated with the same four inputs, as the index. It accepts a single signature of
 * one NUMBER argument and reports itself pure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CombatHistoryCountFunction extends AbstractFunction {
   private FormulaValue indexArgument;
   private static ArrayList<ArgType[]> argumentTypes = new ArrayList<>();

   @Deprecated
   public CombatHistoryCountFunction() {
   }

   public CombatHistoryCountFunction(ArrayList<FormulaArgument> arguments) {
      this.setArguments(arguments);
      // The first argument must be a FormulaValue, or the cast throws.
      this.indexArgument = (FormulaValue)arguments.get(0);
   }

   @Override
   protected List<ArgType[]> getArgumentTypes() {
      return argumentTypes;
   }

   @Override
   public Enum getType() {
      return CriterionType.AI_GET_SPELL_CAST_COUNT;
   }

   @Override
   public boolean isPure() {
      return true;
   }

   @Override
   public long evaluate(Object caster, Object target, Object content, Object context) {
      if (caster instanceof CombatHistorySource) {
         // The long result of the argument is narrowed to int, so values outside the int range
         // wrap before the lookup.
         int index = (int)this.indexArgument.compute(caster, target, content, context);
         return (long)((CombatHistorySource)caster).getCombatHistory().getCountAt(index);
      } else {
         // Any caster that is not a CombatHistorySource fails with FormulaException rather than
         // returning zero.
         throw new FormulaException("On essaye d\'accéder à l'historique de combat d\'un objet qui n\'en possède pas");
      }
   }

   static {
      // Runs once at class load, and getArgumentTypes returns this one shared list to every
      // instance.
      argumentTypes.add(new ArgType[]{ArgType.NUMBER});
   }
}
