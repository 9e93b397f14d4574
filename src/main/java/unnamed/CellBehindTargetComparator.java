/*
 * Criterion function that checks whether the cell just behind a target is free, by shifting the
 * target's position one step along its direction and handing that cell to FreeCellCheck.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CellBehindTargetComparator extends RuleBasedFunction {
   private static final ArrayList<ArgType[]> COLUMN_TYPES = new ArrayList<>();

   static {
      // The single rule takes no parameters.
      COLUMN_TYPES.add(ArgTypeConstants.NO_PARAMS);
   }

   public CellBehindTargetComparator(ArrayList<FormulaElement> _blocks) {
      this.evaluate(_blocks);
   }

   @Override
   protected List<ArgType[]> getRules() {
      return COLUMN_TYPES;
   }

   @Override
   public int compareValues(Object caster, Object target, Object content, Object context) {
      Context targetContext = CriterionArguments.evaluate(true, caster, target, context, content);
      // The arguments are evaluated before this check; a null target yields -1 without any cell
      // lookup.
      if (target == null) {
         return -1;
      } else {
         // Cell one step further along the target's direction.
         CellPosition cellBehind = new CellPosition(targetContext.getPosition());
         Direction direction = targetContext.getDirection();
         // E.g. a target at (4, 7) with dx 1 and dy 0 gives the cell (5, 7); the third offset is
         // 0.
         cellBehind.translate(direction.dx, direction.dy, 0);
         return (new FreeCellCheck()).compare(caster, cellBehind, content, context);
      }
   }

   @Override
   public Enum getType() {
      return CriterionType.IS_CELL_BEHIND_TARGET_FREE;
   }
}
