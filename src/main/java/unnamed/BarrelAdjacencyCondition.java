/*
 * Evaluates a condition that returns 0 when a barrel effect area owned by the caster sits on one
 * of the eight cells around a centre cell, and -1 otherwise. The single string argument picks the
 * centre: "target" (in any case) means the target's cell, and any other text means the caster's
 * own position. The constructor checks the arguments against the one rule from getRules before it
 * reads that string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BarrelAdjacencyCondition extends RuleBasedFunction {

    /**
     * One rule, shared by all instances: exactly one STRING argument.
     */
    private static ArrayList<ArgType[]> argumentTypes = new ArrayList<ArgType[]>();
    /**
     * Set once in the constructor and fixed afterwards.
     */
    private boolean targetOnly = false;

    static {
        argumentTypes.add(new ArgType[]{
                ArgType.STRING
        });
    }

    @Override
    protected List<ArgType[]> getRules() {
        return BarrelAdjacencyCondition.argumentTypes;
    }

    public BarrelAdjacencyCondition(ArrayList<FormulaElement> aValues) {
        parseArguments(aValues);
        // Assumes the first value is a ParamValue, as the single STRING rule implies.
        String target = ((ParamValue) aValues.get(0)).getValue();
        this.targetOnly = target.equalsIgnoreCase("target");

    }

    @Override
    public int evaluate(Object aCaster, Object aTarget, Object content, Object context) {
        // A missing caster or battle state ends the check with -1 before the board is searched.
        final CharacterBase caster = CriterionArguments.getCaster(false, aCaster, aTarget, context, content);

        if (caster == null) {
            return -1;
        }

        BattleState board = CriterionArguments.getBattleState(context);

        if (board == null) {
            return -1;
        }

        CellPosition targetPos = null;
        Collection<BoardEffectArea> barrelsTable = board.getEffectAreaHandler().getEffectAreas();
        BoardEffectArea barrelArea = null;
        // Only the first barrel area owned by the caster, in the collection's iteration order, is
        // tested. Ownership is compared by reference.
        for (BoardEffectArea area : barrelsTable) {
            if (area.getType() == DeviceType.BARREL.getTypeId() && area.getOwner() == caster) {
                barrelArea = area;
                break;
            }
        }
        if (barrelArea == null) {
            return -1;
        }

        if (targetOnly) {
            if (aTarget instanceof CharacterBase) {
                final CharacterBase target = (CharacterBase) aTarget;
                targetPos = target.getCellPosition();

            } else if (aTarget instanceof CellPosition) {
                targetPos = (CellPosition) aTarget;
            }

            // A target that is neither a CharacterBase nor a CellPosition, or that has no cell position,
            // yields -1.
            if (targetPos == null) {
                return -1;
            }
        } else {
            // Without "target", the caster's own position is the centre.
            targetPos = caster.getPosition();
        }


        // These eight checks cover the 3x3 block minus its centre. For a centre at (4,7), a barrel
        // at (5,7), (3,8) or (5,6) gives 0. A barrel on (4,7) itself, or at (6,7), falls through
        // to -1. Only x and y are compared.
        if (barrelArea.getTileX() == targetPos.getX() + 1 && barrelArea.getTileY() == targetPos.getY()) {
            return 0;
        }

        if (barrelArea.getTileX() == targetPos.getX() - 1 && barrelArea.getTileY() == targetPos.getY()) {
            return 0;
        }

        if (barrelArea.getTileX() == targetPos.getX() && barrelArea.getTileY() == targetPos.getY() + 1) {
            return 0;
        }

        if (barrelArea.getTileX() == targetPos.getX() && barrelArea.getTileY() == targetPos.getY() - 1) {
            return 0;
        }

        if (barrelArea.getTileX() == targetPos.getX() + 1 && barrelArea.getTileY() == targetPos.getY() + 1) {
            return 0;
        }

        if (barrelArea.getTileX() == targetPos.getX() + 1 && barrelArea.getTileY() == targetPos.getY() - 1) {
            return 0;
        }

        if (barrelArea.getTileX() == targetPos.getX() - 1 && barrelArea.getTileY() == targetPos.getY() + 1) {
            return 0;
        }

        if (barrelArea.getTileX() == targetPos.getX() - 1 && barrelArea.getTileY() == targetPos.getY() - 1) {
            return 0;
        }


        return -1;
    }

    @Override
    public Enum getConditionType() {
        return CriterionType.HAS_SURROUNDING_CELL_WITH_OWN_BARREL;
    }

}
