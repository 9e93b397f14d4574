/*
 * Formula function that returns the distance from the caster to a target, where the target is
 * either a display element or a cell position. The constructor checks the arguments against the
 * single default signature, and compute picks the distance call from the runtime types of caster
 * and target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DistanceFunction extends AbstractFunction {
    private static final List<ArgType[]> signature;

    @Override
    protected List<ArgType[]> getSignatures() {
        return DistanceFunction.signature;
    }

    public DistanceFunction(final ArrayList<FormulaElement> arguments) {
        this.matchSignature(arguments);
    }

    @Override
    public boolean requiresTarget() {
        return true;
    }

    @Override
    public long compute(Object caster, Object target, final Object content, final Object context) {
        if (caster instanceof WorldDisplayElement && target instanceof WorldDisplayElement) {
            return DistanceCalculator.getDistance((WorldDisplayElement)caster, (WorldDisplayElement)target);
        }
        if (caster instanceof WorldDisplayElement && target instanceof CellPosition) {
            return DistanceCalculator.getDistanceToPoint((WorldDisplayElement)caster, (CellPosition)target);
        }
        // Any other pairing, including a null caster or target, gives -1.
        return -1L;
    }

    @Override
    public Enum getFunctionId() {
        return CriterionType.GETDISTANCEBETWEENCASTERANDTARGET;
    }

    static {
        signature = Collections.singletonList(ArgType.DEFAULT_SIGNATURE);
    }
}
