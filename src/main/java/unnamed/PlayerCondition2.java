/*
 * Criterion that takes no arguments and whose outcome depends only on a static switch shared by
 * every instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlayerCondition2 extends RuleBasedFunction {

    private static ArrayList<ArgType[]> conditionGroups;

    static {
        conditionGroups = new ArrayList<>();
        conditionGroups.add(ArgTypeConstants.NO_PARAMS);
    }

    public static boolean enabled = false;

    public PlayerCondition2(ArrayList<FormulaElement> elements) {
        setArguments(elements);
    }

    @Override
    protected List<ArgType[]> getRules() {
        return conditionGroups;
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        // Ignores all four inputs: returns 0 while enabled is true and -1 otherwise.
        return enabled ? 0 : -1;
    }

    @Override
    public Enum getType() {
        return CriterionType.IS_PLAYER;
    }

}
