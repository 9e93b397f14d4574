package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Condition vérifiant que la cible sélectionnée correspond à la valeur définie dans les arguments de la
 * définition de la règle.
 */
public final class RequiredValueCondition extends RuleBasedFunction {

    /**
     * Valeur requise pour la cible
     */
    private int requiredValue;
    

    
    /**
     * Only one accepted signature: a single NUMBER argument, matched as rule 0.
     */
    private static ArrayList<ArgType[]> argumentTypes = new ArrayList<ArgType[]>();
    
    static {
        ArgType[] r = new ArgType[1];
        r[0] = ArgType.NUMBER;
        argumentTypes.add(r);
    }

    @Override
    protected List<ArgType[]> getRules()
    {
        return argumentTypes;
    }

    @Deprecated
    public RequiredValueCondition() {

    }

    public RequiredValueCondition(final ArrayList<FormulaElement> args)
    {
        super();
                
        // Only a match of rule 0 sets requiredValue; otherwise it stays 0. The argument is
        // computed with every context argument null.
        if ((short) findMatchingRule(args) == 0)
        {
            requiredValue = (int) ((FormulaValue)args.get(0)).compute(null, null, null, null);
        }
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context)
    {
        // Returns 0 only when the selected target's element id equals requiredValue; with no
        // battle state or no selected target it returns -1.
        final BattleState battleState = CriterionArguments.toBattleState(context);

        if (battleState == null)
            return -1;

        if (battleState.getSelectedTarget() == null)
            return -1;

        // Vérification de la valeur requise
        if (battleState.getSelectedTarget().getElementId() == requiredValue)
            return 0;

        return -1;
    }
    
    @Override
    public Enum getTriggerType() {
        return CriterionType.IS_ACTIVATED_BY_ELEMENT;
    }
}
