/*
 * Checks whether a character is abandoning, as a rule-driven criterion. The constructor matches
 * its options against the two argument sets and, on the one-string form, reads whether the word is
 * "target". validate then resolves the character through CriterionArguments and reports the
 * result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AbandoningConditionFilter extends RuleBasedFunction
{
    private static ArrayList<ArgType[]> argumentSets;
    private boolean targetMode;
    
    public AbandoningConditionFilter(final ArrayList<FormulaElement> opts) {
        super();
        this.targetMode = false;
        // Only result 1 reads the first option as a string, compared case-insensitively; any other
        // result leaves targetMode false.
        if (this.evaluate(opts) == 1) {
            this.targetMode = ((StringLiteral) opts.get(0)).getValue().equalsIgnoreCase("target");
        }
    }
    
    @Override
    protected List<ArgType[]> getRules() {
        return AbandoningConditionFilter.argumentSets;
    }
    
    @Override
    public int validate(final Object caster, final Object target, final Object content, final Object evaluationContext) {
        final CharacterBase context = CriterionArguments.resolveContext(this.targetMode, caster, target, evaluationContext, content);
        // Returns 0 on a match and -1 otherwise, including when no character resolves.
        return (context != null && context.isAbandoning()) ? 0 : -1;
    }
    
    @Override
    public Enum getCriterionType() {
        return CriterionType.IS_ABANDONNING;
    }
    
    static {
        AbandoningConditionFilter.argumentSets = new ArrayList<ArgType[]>();
        AbandoningConditionFilter.argumentSets.add(new ArgType[0]);
        AbandoningConditionFilter.argumentSets.add(new ArgType[] { ArgType.STRING });
    }
}
