/*
 * A criterion function that tests whether two cell positions lie on the same row or column.
 * evaluate returns 0 when the source and target match on x or on y, and -1 when they do not or
 * when the criterion or either position is missing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlignmentConstraint
        extends RuleBasedFunction {
    private static final List<ArgType[]> defaultArgs = Collections.singletonList(ArgType.DEFAULT_SIGNATURE);

    @Override
    protected List<ArgType[]> getRules() {
        return defaultArgs;
    }

    public AlignmentConstraint(ArrayList<FormulaElement> args) {
    }


    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        if (CriterionArguments.getCriterion(context) == null) {
            return -1;
        }

        CellPosition sourcePt = CriterionArguments.getPosition(false, caster, target, context, content);
        if (sourcePt == null) {
            return -1;
        }

        CellPosition targetPt = CriterionArguments.getPosition(true, caster, target, context, content);
        if (targetPt == null) {
            return -1;
        }
        // Example: (3,5) and (3,9) share x and give 0; (3,5) and (4,6) share neither and give -1;
        // a position compared with itself gives 0.
        if (sourcePt.getX() == targetPt.getX() || sourcePt.getY() == targetPt.getY()) {
            return 0;
        }
        return -1;
    }


    @Override
    public Enum getType() {
        return CriterionType.IS_IN_ALIGNMENT;
    }
}
