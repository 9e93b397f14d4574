/*
 * Criterion that holds when some entity in the context's group can be seen from the context. It
 * takes an optional boolean argument, and with that argument set it only counts entities lying in
 * the same direction from the character position as the warp position. The evaluate method returns
 * 0 on success and -1 when the context or battle state is missing or no entity qualifies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LineOfSightCondition extends RuleBasedFunction {
   private static final ArrayList<ArgType[]> signatures = new ArrayList<>();
   private boolean requireLineOfSight;

   public LineOfSightCondition(ArrayList<FormulaElement> list) {
      // Without an argument, requireLineOfSight stays false, so the direction filter is off.
      if (list.size() >= 1) {
         this.requireLineOfSight = ((ConstantBool)list.get(0)).getValue(null, null, null, null);
      }

   }

   @Override
   protected List<ArgType[]> getRules() {
      return signatures;
   }

   @Override
   public int evaluate(Object caster, Object target, Object content, Object evaluationContext) {
      Context context = CriterionArguments.findContext(false, caster, target, evaluationContext, content);
      if (context == null) {
         return -1;
      } else {
         BattleState field = CriterionArguments.getBattleState(evaluationContext);
         if (field == null) {
            return -1;
         } else {
            CellPosition warpPos = CriterionArguments.getPosition(true, caster, target, evaluationContext, content);
            CellPosition charPos = CriterionArguments.getPosition(false, caster, target, evaluationContext, content);
            // The reference direction runs from the character position toward the warp position.
            Direction direction = charPos.directionTo(warpPos);

            // Only entities stored under the context's key are tested.
            for(CharacterBase casterEntity : (Collection<CharacterBase>)field.getEntities(context.getKey())) {
               CellPosition testPos = casterEntity.getPosition();
               // A null direction disables the direction filter, as does an unset flag.
               if (!this.requireLineOfSight || direction == null || direction.equals(charPos.directionTo(testPos))) {
                  if (LineOfSight.isVisible((BoardTarget) context, field.getMap(), testPos.getX(), testPos.getY(), testPos.getZ(), casterEntity)) {
                     return 0;
                  }
               }
            }

            return -1;
         }
      }
   }

   @Override
   public Enum getCheckType() {
      return CriterionType.HAS_LINE_OF_SIGHT_TO_ENEMY;
   }

   static {
      signatures.add(new ArgType[0]);
      // Accepts either no arguments or a single boolean.
      signatures.add(new ArgType[]{ArgType.BOOLEAN});
   }
}
