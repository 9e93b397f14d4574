/*
 * A formula function with no arguments that checks whether a character controls a board target.
 * checkSummons looks up the target's id through the caster's getControlledFighter. It returns 0
 * when a fighter is found and -1 when none is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SummonUnderControlCheck
extends RuleBasedFunction {
    /**
     * This one static list is shared by every instance and is what getRules returns.
     */
    private static final ArrayList<ArgType[]> emptyRules = new ArrayList();

    static {
        // a single signature without any parameter
        ArgType[] argTypeArray = new ArgType[]{};
        emptyRules.add(argTypeArray);
    }

    public SummonUnderControlCheck(ArrayList<FormulaElement> arrayList) {
        this.evaluate(arrayList);
    }

    @Override
    protected List<ArgType[]> getRules() {
        return emptyRules;
    }

    @Override
    public int checkSummons(Object caster, Object target, Object content, Object context) {
        if (caster != null && target != null && caster instanceof CharacterBase && target instanceof BoardTarget) {
            CharacterBase context6 = (CharacterBase)caster;
            BoardTarget combatant2 = (BoardTarget)target;
            if (context6.getControlledFighter(combatant2.getId()) != null) {
                return 0;
            }
            return -1;
        }
        // This is thrown both when caster or target is null and when either one has a type other
        // than the one expected.
        throw new FormulaException("On cherche les summons d'un user null");
    }

    @Override
    public Enum getControlType() {
        return CriterionType.ISUNDERCONTROL;
    }
}
