/*
 * Formula function giving a world-cell altitude as an integer. Without an argument, or with a
 * string other than target, the value comes from the context chosen by CriterionArguments.resolve.
 * With target, a CellPosition target supplies its Z directly; any other target goes through
 * resolve with targetOnly set. No resolved context yields Long.MIN_VALUE.
 */
package unnamed;

import java.util.ArrayList;

public final class ZCoordinateFunction extends AbstractFunction
{
    /**
     * Index 0 is the no-argument form, index 1 the single-string form.
     */
    private static final ArrayList<ArgType[]> ARGUMENT_TYPES;
    private boolean targetOnly;
    
    public ZCoordinateFunction(final ArrayList<FormulaElement> list) {
        super();
        // Only the string form sets targetOnly, comparing without regard to case.
        if (this.getSignatureIndex(list) == 1) {
            this.targetOnly = ((ParamValue)list.get(0)).getValue().equalsIgnoreCase("target");
        }
    }
    
    @Override
    protected ArrayList<ArgType[]> getSignatures() {
        return ZCoordinateFunction.ARGUMENT_TYPES;
    }
    
    @Override
    public long getLongValue(final Object caster, final Object target, final Object content, final Object context) {
        // A CellPosition passed as the target gives its Z directly, without resolving a context.
        if (this.targetOnly && target instanceof CellPosition) {
            return ((CellPosition)target).getZ();
        }
        final Context resolved = CriterionArguments.resolve(this.targetOnly, caster, target, context, content);
        if (resolved == null) {
            // Long.MIN_VALUE stands for an unresolved position.
            return Long.MIN_VALUE;
        }
        return resolved.getWorldCellAltitude();
    }
    
    @Override
    public boolean isInteger() {
        return true;
    }
    
    @Override
    public Enum getType() {
        return CriterionType.GET_Z;
    }
    
    static {
        ARGUMENT_TYPES = new ArrayList<ArgType[]>();
        ZCoordinateFunction.ARGUMENT_TYPES.add(ArgTypeConstants.EMPTY);
        ZCoordinateFunction.ARGUMENT_TYPES.add(ArgTypeConstants.STRING);
    }
}
