package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class XCoordinateFunction extends AbstractFunction
{
    private static final ArrayList<ArgType[]> ARGUMENT_TYPES;
    private boolean targetOnly;
    
    public XCoordinateFunction(final ArrayList<TextElement4> list) {
        super();
        // Signature 1 is the single-string form; with "target" (any case) the target is used.
        if (this.getSignatureIndex(list) == 1) {
            this.targetOnly = ((ParamValue)list.get(0)).getValue().equalsIgnoreCase("target");
        }
    }
    
    @Override
    protected ArrayList<ArgType[]> getSignatures() {
        return XCoordinateFunction.ARGUMENT_TYPES;
    }
    
    @Override
    public long getLongValue(@Nullable final Object o, @Nullable final Object o2, @Nullable final Object o3, @Nullable final Object o4) {
        // A Point3 passed as the target gives its X directly, without resolving a context.
        if (this.targetOnly && o2 instanceof Point3) {
            return ((Point3)o2).getX();
        }
        final Context ag = ConditionEvaluator2.resolve(this.targetOnly, o, o2, o4, o3);
        if (ag == null) {
            // Long.MIN_VALUE marks that no context could be resolved.
            return Long.MIN_VALUE;
        }
        return ag.getWorldCellX();
    }
    
    @Override
    public boolean isInteger() {
        return true;
    }
    
    @Override
    public Enum getType() {
        return CriterionType.GET_X;
    }
    
    static {
        // Index order matters: 0 takes no arguments, 1 takes a string, matching the constructor
        // check.
        ARGUMENT_TYPES = new ArrayList<ArgType[]>();
        XCoordinateFunction.ARGUMENT_TYPES.add(ArgTypeConstants.EMPTY);
        XCoordinateFunction.ARGUMENT_TYPES.add(ArgTypeConstants.STRING);
    }
}
