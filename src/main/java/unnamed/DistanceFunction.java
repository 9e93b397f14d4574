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

    public DistanceFunction(final ArrayList<TextElement4> arguments) {
        // The matched index is discarded because only the default signature exists.
        this.matchSignature(arguments);
    }

    @Override
    public boolean requiresTarget() {
        return true;
    }

    @Override
    public long compute(Object p1, Object p2, final Object p3, final Object p4) {
        // Two entities are checked first, then an entity and a point; any other pair, including
        // nulls, returns -1.
        if (p1 instanceof TargetType2 && p2 instanceof TargetType2) {
            return DistanceCalculator.getDistance((TargetType2)p1, (TargetType2)p2);
        }
        if (p1 instanceof TargetType2 && p2 instanceof Point3) {
            return DistanceCalculator.getDistanceToPoint((TargetType2)p1, (Point3)p2);
        }
        return -1L;
    }

    @Override
    public Enum getFunctionId() {
        return CriterionType.GETDISTANCEBETWEENCASTERANDTARGET;
    }

    static {
        // Single immutable signature list.
        signature = Collections.singletonList(ArgType.DEFAULT_SIGNATURE);
    }
}
