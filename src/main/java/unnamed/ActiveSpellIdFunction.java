/*
 * Formula criterion that yields the spell id of the active spell in the battle state carried by
 * the evaluation context. It registers only the default argument signature and ignores the
 * supplied elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ActiveSpellIdFunction extends AbstractFunction{
    private static ArrayList<ArgType[]> argumentTypes = new ArrayList<ArgType[]>();
    static {
        argumentTypes.add(ArgTypeConstants.DEFAULT_SIGNATURE);
    }
    @Override
    protected List<ArgType[]> getArgumentTypes() {
        return argumentTypes;
    }
    public ActiveSpellIdFunction(ArrayList<FormulaElement> supplied) {
    }
    @Override
    public boolean requiresTarget(){
        return true;
    }

    @Override
    public long getValue(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context) {
        // Returns -1 both when the context holds no battle state and when no spell is active, so
        // callers get one sentinel for either case.
        BattleState bs = CriterionArguments.getBattleState(context);
        if (bs == null)
            return -1;
        if (bs.getActiveSpell() == null)
            return -1;
        return bs.getActiveSpell().getSpellId();
    }
    @Override
    public Enum getEnumType() {
        return CriterionType.GET_ACTIVE_SPELL_ID;
    }
}
