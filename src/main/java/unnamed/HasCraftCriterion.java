/*
 * Formula criterion taking a single numeric argument and testing whether the character resolved
 * from the call arguments lists that number among its targets. findTargetIndex yields 0 on a match
 * and -1 otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HasCraftCriterion extends RuleBasedFunction {
    /**
     * Shared argument rules; the static block registers the only one, a single NUMBER.
     */
    private static ArrayList<ArgType[]> supportedTypes = new ArrayList<>();
    private FormulaValue fallbackTarget;
    private FormulaValue target;

    @Deprecated
    public HasCraftCriterion() {
    }

    public HasCraftCriterion(ArrayList<FormulaElement> arr) {
        super();
        // The arguments go through evaluate before the first one is taken as the target value.
        this.evaluate(arr);
        this.target = (FormulaValue) arr.get(0);
    }

    @Override
    protected List<ArgType[]> getRules() {
        return HasCraftCriterion.supportedTypes;
    }

    @Override
    public Enum getFunctionKind() {
        return CriterionType.HAS_CRAFT;
    }

    @Override
    public int findTargetIndex(final Object caster, final Object target, final Object content, final Object context) {
        final CharacterBase ctx = CriterionArguments.resolve(caster, target, content, context);
        if (ctx == null || !(ctx instanceof TargetSource)) {
            // Thrown when resolution gives null or an object that is not a TargetSource.
            throw new FormulaException("Impossible de r\u00e9cup\u00e9rer la cible du crit\u00e8re");
        }
        // The value is computed from the same four call arguments, so a non-constant argument may
        // give a different id on each call.
        final int craftId = (int) this.target.getValue(caster, target, content, context);
        final boolean hasCraft = ((TargetSource) ctx).getTargets().contains(craftId);
        return hasCraft ? 0 : -1;
    }

    public int getTargetValue() {
        if (this.target.isConstant()) {
            // Only constant arguments are evaluated here, with all arguments null; any other
            // target gives -1.
            return (int) this.target.getValue((Object) null, (Object) null, (Object) null, (Object) null);
        }
        return -1;
    }

    static {
        HasCraftCriterion.supportedTypes.add(new ArgType[] { ArgType.NUMBER });
    }
}
