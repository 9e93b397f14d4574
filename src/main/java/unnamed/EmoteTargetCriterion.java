/*
 * Criterion that resolves the target entity and evaluates its single numeric argument against the
 * call context. It passes (0) when the target's cell set contains that number and fails (-1)
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EmoteTargetCriterion extends RuleBasedFunction
{
    /**
     * Shared by all instances and filled once in the static block with a single accepted
     * signature: one NUMBER argument.
     */
    private static ArrayList<ArgType[]> criterionTypes;
    private FormulaValue valueSource;
    
    static {
        EmoteTargetCriterion.criterionTypes = new ArrayList<ArgType[]>();
        EmoteTargetCriterion.criterionTypes.add(new ArgType[] { ArgType.NUMBER });
    }
    
    @Deprecated
    public EmoteTargetCriterion() {
    }
    
    public EmoteTargetCriterion(final ArrayList<FormulaElement> args) {
        this.evaluate(args);
        this.valueSource = (FormulaValue)args.get(0);
    }
    
    @Override
    protected List<ArgType[]> getRules() {
        return EmoteTargetCriterion.criterionTypes;
    }
    
    @Override
    public Enum getCriterionType() {
        return CriterionType.HAS_EMOTE;
    }
    
    @Override
    public int check(final Object caster, final Object target, final Object content, final Object context) {
        final CharacterBase targetEntity = CriterionArguments.resolveTarget(caster, target, content, context);
        // A target that is null or not an EmoteOwner throws FormulaException instead of failing
        // the check with -1.
        if (targetEntity == null || !(targetEntity instanceof EmoteOwner)) {
            throw new FormulaException("Impossible de r\u00e9cup\u00e9rer la cible du crit\u00e8re");
        }
        final EmoteOwner board = (EmoteOwner)targetEntity;
        final int intValue = (int)this.valueSource.getValue(caster, target, content, context);
        return board.getCellSet().containsCell(intValue) ? 0 : -1;
    }
}
