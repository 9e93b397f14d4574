package unnamed;

import java.util.ArrayList;

public final class CompanionUnlockCondition extends RuleBasedFunction
{
    private static final ArrayList<ArgType[]> conditionSets;
    private final long companionId;
    
    public CompanionUnlockCondition(final ArrayList<FormulaElement> subElements) {
        super();
        this.checkParameters(subElements);
        // The companion id is the first sub-element, evaluated with no context. The rule set
        // allows exactly one numeric parameter.
        this.companionId = ((FormulaValue)subElements.get(0)).evaluate(null, null, null, null);
    }
    
    @Override
    protected ArrayList<ArgType[]> getRules() {
        return CompanionUnlockCondition.conditionSets;
    }
    
    @Override
    public int evaluate(final Object caster, final Object target, final Object content, final Object context) {
        final Context evaluate = CriterionArguments.evaluate(false, caster, target, context, content);
        if (!(evaluate instanceof CharacterBase)) {
            return -1;
        }
        final CharacterBase context6 = (CharacterBase)evaluate;
        // Returns 0 when the entity owns the companion. Returns -1 when it does not or when the
        // context is not a CharacterBase. The long id is narrowed to int here and to short in
        // getCompanionId.
        return CompanionStore.INSTANCE.hasCompanion(context6.getEntityId(), (int)this.companionId) ? 0 : -1;
    }
    
    @Override
    public Enum getRequirementType() {
        return CriterionType.HAS_UNLOCKED_COMPANION;
    }
    
    public short getCompanionId() {
        return (short)this.companionId;
    }
    
    static {
        (conditionSets = new ArrayList<ArgType[]>()).add(ArgTypeConstants.NUMBER_PARAMS);
    }
}
