/*
 * Condition function that reports whether the server session is currently in daytime. Its only
 * rule set is an empty argument-type array, which getRules hands to the base class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DayCondition extends RuleBasedFunction
{
    private static ArrayList<ArgType[]> ruleSets;

    /** The day number last loaded with the collect data. */
    private static int day;

    public static void setDay(final int day) {
        DayCondition.day = day;
    }
    
    static {
        DayCondition.ruleSets = new ArrayList<ArgType[]>();
        final ArgType[] rules = new ArgType[0];
        DayCondition.ruleSets.add(rules);
    }
    
    @Override
    protected List<ArgType[]> getRules() {
        return DayCondition.ruleSets;
    }
    
    public DayCondition(final ArrayList<FormulaElement> args) {
        this.evaluate(args);
    }
    
    @Override
    public int computeResult(final Object caster, final Object target, final Object content, final Object context) {
        // Returns 0 for day and -1 otherwise. The caster, target, content and context arguments
        // are never read.
        return ServerSession.getInstance().isDay() ? 0 : -1;
    }
    
    @Override
    public Enum getType() {
        return CriterionType.IsDay;
    }
}
