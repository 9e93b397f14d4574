/*
 * Formula function that returns the state value at a fixed index on a Context chosen at evaluation
 * time. The constructor reads the index from the first formula element, and an optional string
 * element turns targetMode on when it equals "target" in any letter case. The static block
 * registers the two accepted signatures: a number alone, or a number followed by a string.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class TargetStateFunction extends AbstractFunction {
    private static final ArrayList<ArgType[]> argTypeSets = new ArrayList<ArgType[]>();

    private boolean targetMode = false;
    private long argIndex;

    public TargetStateFunction(ArrayList<FormulaElement> elements) {
        final byte args = validateArgs(elements);
        // Evaluated once with all-null arguments, so the index element has to be computable
        // without caster, target or context.
        argIndex =  (((FormulaValue) elements.get(0)).evaluate(null, null, null, null));
        if (args == 1) {
            targetMode = (((ParamValue) elements.get(1)).getValue().equalsIgnoreCase("target"));
        }
    }

    @Override
    protected ArrayList<ArgType[]> supportedArgTypes() {
        return argTypeSets;
    }

    @Override
    public long evaluate(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context) {
        // argument order differs on purpose: the fourth argument comes before the third
        Context resolved = CriterionArguments.resolve(targetMode, caster, target, context, content);
        if (resolved == null) {
            // -1 stands for "no context resolved" rather than a stored state value.
            return -1L;
        } else {
            return resolved.getState(argIndex);
        }
    }

    @Override
    public boolean isConstant() {
        // The result depends on the runtime context, so it cannot be folded into a constant.
        return false;
    }

    @Override
    public Enum getStateLevel() {
        return CriterionType.GET_STATE_LEVEL;
    }

    static {
        argTypeSets.add(ArgTypeConstants.NUMBER_ONLY);
        argTypeSets.add(new ArgType[]{ArgType.NUMBER, ArgType.STRING});
    }
}
