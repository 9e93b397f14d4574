/*
 * Formula function returning current over maximum hit points as a percentage, summing plain HP and
 * virtual HP, multiplied by the formula's sign. Its one string argument picks the mode passed to
 * the context resolver: "target", in any letter case, turns target mode on. It is double-only, and
 * asking for a long throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TotalHpPercentFunction extends AbstractFunction
{
    private boolean targetMode;
    private static ArrayList<ArgType[]> parts;
    
    public TotalHpPercentFunction(final ArrayList<FormulaElement> model) {
        super();
        this.setParameters(model);
        // Any other string, such as "caster", leaves target mode off. The first parameter must be
        // a string element.
        if (((StringValueElement) model.get(0)).getValue().equalsIgnoreCase("target")) {
            this.targetMode = true;
        }
        else {
            this.targetMode = false;
        }
    }
    
    @Override
    protected List<ArgType[]> getSignatures() {
        return TotalHpPercentFunction.parts;
    }
    
    @Override
    public boolean isInteger() {
        return false;
    }
    
    @Override
    public long getLongValue(@Nullable final Object caster, @Nullable final Object target, @Nullable final Object content, @Nullable final Object context) {
        throw new UnsupportedOperationException("Can't get Long value of a double");
    }
    
    @Override
    public double getDoubleValue(@Nullable final Object caster, @Nullable final Object target, @Nullable final Object content, @Nullable final Object context) {
        int curHp = 0;
        int maxHp = 0;
        final Context e = CriterionArguments.resolveContext(this.targetMode, caster, target, context, content);
        // -1 signals that no entity could be resolved.
        if (e == null) {
            return -1.0;
        }
        // Virtual HP counts toward both the current and the maximum HP
        if (e.hasStat(FighterCharacteristic.HP)) {
            final int e2 = e.getStatValue(FighterCharacteristic.HP);
            final int hp = e.getStatMax(FighterCharacteristic.HP);
            curHp += e2;
            maxHp += hp;
        }
        if (e.hasStat(FighterCharacteristic.VIRTUAL_HP)) {
            final int e3 = e.getStatValue(FighterCharacteristic.VIRTUAL_HP);
            final int hp2 = e.getStatMax(FighterCharacteristic.VIRTUAL_HP);
            curHp += e3;
            maxHp += hp2;
        }
        // No HP stats, or maxima summing to zero, give 0 instead of a division by zero.
        if (maxHp == 0) {
            return 0.0;
        }
        // Computed in float. For example, HP 30/80 and virtual HP 10/20 give 40/100 × 100 = 40,
        // which is then multiplied by the sign.
        final float factor = curHp / (float)maxHp * 100.0f;
        return (double) super.getSign() * factor;
    }
    
    @Override
    public Enum getType() {
        return CriterionType.GET_TOTAL_HP_IN_PCT;
    }
    
    static {
        TotalHpPercentFunction.parts = new ArrayList<ArgType[]>();
        TotalHpPercentFunction.parts.add(ArgTypeConstants.STRING_ARGUMENT);
    }
}
