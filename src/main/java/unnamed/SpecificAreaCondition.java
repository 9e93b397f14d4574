package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Check if a char is on a given effect area
 *
 */
public class SpecificAreaCondition extends RuleBasedFunction {

    /**
     * One list is shared by all instances and returned as is from getRules. It holds one numeric
     * argument.
     */
    private static ArrayList<ArgType[]> defaultTemplates = new ArrayList<>();

    static {
        defaultTemplates.add(ArgTypeConstants.NUMBER_PARAMS);
    }

    private final long groupId;

    @Override
    protected List<ArgType[]> getRules() {
        return defaultTemplates;
    }

    /**
     * evaluate runs first. The first parameter must then be a FormulaValue, and its value fixes the
     * group id.
     */
    public SpecificAreaCondition(ArrayList<FormulaElement> params) {
        evaluate(params);
        groupId = ((FormulaValue)params.get(0)).getLongValue(null, null, null, null);
    }

    /**
     * Returns 0 on a match and -1 on none. Returns -2 when the target is neither a
     * TextureSourceProvider nor a CellPosition with a battle state in context.
     */
    @Override
    public int checkCondition(final Object caster, final Object target, final Object content,
                              final Object context) {
        if(target != null) {
            if(target instanceof TextureSourceProvider) {
                BoardEffectArea area = ((TextureSourceProvider) target).getTextureSource();
                if(area == null) return -1;
                return area.getGroupId() == groupId ? 0 : -1;
            } else {
                BattleState battle = null;
                if(context instanceof BattleState)
                    battle = (BattleState) context;
                else if (context instanceof BattleStateDelegate) {
                    battle = ((BattleStateDelegate) context).getDelegate();
                }
                if (target instanceof CellPosition && battle != null) {
                    CellPosition point =
                            (CellPosition) target;

                    Collection<BoardEffectArea> effects = battle.getEffectAreaManager().getActiveEffectAreas();

                    for(BoardEffectArea effect : effects) {
                        if(effect.getGroupId() != groupId) continue;
                        if(effect.contains(point.getX(), point.getY(), point.getZ())) return 0;
                    }
                    return -1;
                } else {
                    return -2;
                }
            }
        } else {
            // With no target, the context must be a Fighter. Any active area of the group counts,
            // wherever it is.
            for(BoardEffectArea area : ((Fighter)context).getEffectAreaManager().getActiveEffectAreas()) {
                if(area.getGroupId() == groupId) return 0;
            }
            return -1;
        }
    }

    @Override
    public Enum getType() {
        return CriterionType.IS_SPECIFIC_AREA;
    }

}
