/*
 * Formula function giving an X world-cell coordinate as an integer. With no argument, or a string
 * argument other than target, the coordinate comes from the context that
 * CriterionArguments.resolve picks. With target, a CellPosition target gives its X at once;
 * otherwise resolve is called with targetOnly set. An unresolved context yields Long.MIN_VALUE.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class XCoordinateFunction extends AbstractFunction
{
    /**
     * Signature 0 takes no argument, signature 1 takes one string.
     */
    private static final ArrayList<ArgType[]> ARGUMENT_TYPES;
    private boolean targetOnly;
    
    public XCoordinateFunction(final ArrayList<FormulaElement> list) {
        super();
        // Only signature 1 has an argument; matching ignores case, so TARGET also sets the flag.
        if (this.getSignatureIndex(list) == 1) {
            this.targetOnly = ((ParamValue)list.get(0)).getValue().equalsIgnoreCase("target");
        }
    }
    
    @Override
    protected ArrayList<ArgType[]> getSignatures() {
        return XCoordinateFunction.ARGUMENT_TYPES;
    }
    
    @Override
    public long getLongValue(@Nullable final Object caster, @Nullable final Object target, @Nullable final Object content, @Nullable final Object context) {
        // A CellPosition passed as the target gives its X directly, without resolving a context.
        if (this.targetOnly && target instanceof CellPosition) {
            return ((CellPosition)target).getX();
        }
        final Context resolved = CriterionArguments.resolve(this.targetOnly, caster, target, context, content);
        if (resolved == null) {
            // Long.MIN_VALUE signals that no position could be resolved.
            return Long.MIN_VALUE;
        }
        return resolved.getWorldCellX();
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
        ARGUMENT_TYPES = new ArrayList<ArgType[]>();
        XCoordinateFunction.ARGUMENT_TYPES.add(ArgTypeConstants.EMPTY);
        XCoordinateFunction.ARGUMENT_TYPES.add(ArgTypeConstants.STRING);
    }
}
