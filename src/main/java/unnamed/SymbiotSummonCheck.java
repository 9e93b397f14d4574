/*
 * Rule-based criterion that tests whether a resolved summon context came from a symbiot. Its
 * single string argument picks the mode: "target", in any letter case, turns targetMode on, and
 * any other string leaves it off. evaluate passes the mode and the call arguments to
 * CriterionArguments.resolveSummonContext and returns 0 for a symbiot-origin context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SymbiotSummonCheck extends RuleBasedFunction{
   private static ArrayList<ArgType[]> argumentTypes = new ArrayList<ArgType[]>();

    static {
        argumentTypes.add(new ArgType[]{ 
        		                     ArgType.STRING });
        
    }

    @Override
    protected List<ArgType[]> getRules() {
        return argumentTypes;
    }
    private boolean targetMode;
        
    public SymbiotSummonCheck(ArrayList<FormulaElement> supplied) {
        checkArguments(supplied);
        String mode = ((ParamValue)supplied.get(0)).getValue();
        targetMode = mode.equalsIgnoreCase("target");
    }
    @Override
    public int evaluate(Object caster, Object target, Object content, Object evaluationContext) {
        final Context context = CriterionArguments.resolveSummonContext(targetMode, caster,target,evaluationContext,content);
        // Returns -1 both when no context resolves and when the context is not from a symbiot.
        if( (context != null) && context.isFromSymbiot() )
            return 0;
        else
            return -1;
    }
    
    @Override
    public Enum getEnumType() {
        return CriterionType.IS_SUMMON_FROM_SYMBIOT;
    }
}
