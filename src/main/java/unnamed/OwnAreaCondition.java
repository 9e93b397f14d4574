/*
 * Rule function that matches effect areas by type id and owner, reported as the
 * IS_OWN_SPECIFIC_AREA criterion. The constructor checks its arguments against the shared
 * signatures list and fixes areaId and targetIsCaster. Then evaluate uses targetIsCaster to pick
 * which object it tests, and it compares owners by reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that an effect area of type areaId belongs to the caster's owner. evaluate returns 0 on a
 * match and -1 on no match. It returns -2 when the target is not a CellPosition or no battle state is
 * found.
 */
public final class OwnAreaCondition extends RuleBasedFunction {
    private final long areaId;
    private boolean targetIsCaster = true;
    /**
     * Shared by all instances and returned by getRules: a single number, or a number followed by a
     * string.
     */
    private static ArrayList<ArgType[]> signatures = new ArrayList<>();

    @Override
    protected List<ArgType[]> getRules() {
        return signatures;
    }

    static {
        signatures.add(new ArgType[]{ArgType.NUMBER});
        signatures.add(new ArgType[]{ArgType.NUMBER, ArgType.STRING});
    }

    public OwnAreaCondition(ArrayList<FormulaElement> args) {
        this.checkParameters(args);
        // The first argument is evaluated with no caster, target, content or context, so areaId is
        // fixed at construction.
        this.areaId = ((FormulaValue) args.get(0)).getLongValue((Object) null, (Object) null, (Object) null, (Object) null);
        if (args.size() == 2) {
            // Only the text caster, in any letter case, sets targetIsCaster to false, which makes
            // evaluate test the caster; any other text keeps the default true.
            if (((ParamValue) args.get(1)).getValue().equalsIgnoreCase("caster")) {
                this.targetIsCaster = false;
            }
        } else {
            this.targetIsCaster = true;
        }

    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context) {
        // Both owners are looked up before the null check below.
        BoardTarget casterOwner = CriterionArguments.getOwner(caster);
        BoardTarget targetOwner = CriterionArguments.getOwner(target);
        if (caster == null) {
            return -1;
        } else {
            Object source;
            // targetIsCaster true tests the target, false tests the caster.
            if (this.targetIsCaster) {
                source = target;
            } else {
                source = caster;
            }

            if (source instanceof TextureSourceProvider) {
                BoardEffectArea area = ((TextureSourceProvider) source).getTextureSource();
                if (area == null) {
                    return -1;
                } else {
                    // Owners are compared with ==, so they must be the same object, not merely
                    // equal.
                    return area.getTypeId() == this.areaId && targetOwner == casterOwner ? 0 : -1;
                }
            } else if (source == null) {
                // With no object to test, any area of the type owned by the caster's owner
                // matches, wherever it lies.
                BattleState battle = CriterionArguments.getBattleState(context);
                if (battle == null) {
                    return -2;
                }
                for (BoardEffectArea area : battle.getAreaManager().getAreas()) {
                    if (area.getTypeId() == this.areaId && CriterionArguments.getOwner(area) == casterOwner) {
                        return 0;
                    }
                }

                return -1;
            } else {
                BattleState battle = CriterionArguments.getBattleState(context);
                // The cell always comes from target, whichever object source holds; for example, a
                // target at (3, 4, 0) matches an area of type areaId that contains that cell and
                // is owned by the caster's owner.
                if (target instanceof CellPosition && battle != null) {
                    for (BoardEffectArea area : battle.getAreaManager().getAreas()) {
                        CellPosition point = (CellPosition) target;
                        if (area.getTypeId() == this.areaId && area.contains(point.getX(), point.getY(), point.getZ()) && CriterionArguments.getOwner(area) == casterOwner) {
                            return 0;
                        }
                    }

                    return -1;
                } else {
                    return -2;
                }
            }
        }
    }

    @Override
    public Enum getType() {
        return CriterionType.IS_OWN_SPECIFIC_AREA;
    }
}
