/*
 * Formula function giving a Y world-cell coordinate as an integer. Without an argument, or with a
 * string other than target, the value comes from the context chosen by CriterionArguments.resolve.
 * With target, a CellPosition target supplies its Y directly; any other target goes through
 * resolve with targetOnly set. No resolved context yields Long.MIN_VALUE.
 */
package unnamed;

import java.util.ArrayList;

public final class YCoordinateFunction extends AbstractFunction
{
    /**
     * Index 0 is the no-argument form, index 1 the single-string form.
     */
    private static final ArrayList<ArgType[]> ARGUMENT_TYPES;
    private boolean targetOnly;
    
    public YCoordinateFunction(final ArrayList<FormulaElement> list) {
        super();
        // Only the string form sets targetOnly, comparing without regard to case.
        if (this.getSignatureIndex(list) == 1) {
            this.targetOnly = ((ParamValue)list.get(0)).getValue().equalsIgnoreCase("target");
        }
    }
    
    @Override
    protected ArrayList<ArgType[]> getSignatures() {
        return YCoordinateFunction.ARGUMENT_TYPES;
    }
    
    @Override
    public long getLongValue(final Object caster, final Object target, final Object content, final Object context) {
        // A CellPosition passed as the target gives its Y directly, without resolving a context.
        if (this.targetOnly && target instanceof CellPosition) {
            return ((CellPosition)target).getY();
        }
        final Context resolved = CriterionArguments.resolve(this.targetOnly, caster, target, context, content);
        if (resolved == null) {
            // Long.MIN_VALUE stands for an unresolved position.
            return Long.MIN_VALUE;
        }
        return resolved.getWorldCellY();
    }
    
    @Override
    public boolean isInteger() {
        return true;
    }
    
    @Override
    public Enum getType() {
        return CriterionType.GET_Y;
    }
    
    static {
        ARGUMENT_TYPES = new ArrayList<ArgType[]>();
        YCoordinateFunction.ARGUMENT_TYPES.add(ArgTypeConstants.EMPTY);
        YCoordinateFunction.ARGUMENT_TYPES.add(ArgTypeConstants.STRING);
    }
}
