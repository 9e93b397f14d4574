/*
 * Placement condition that checks whether a cell offset from a reference position is free. The
 * constructor reads a mode string and two numbers. checkPlacement takes the direction from the
 * reference position to the other position, rotates it by the stored integer cos and sin, and
 * tests the resulting cell. It returns 0 when that cell is on the fight map, outside every
 * movement-blocking effect area and unoccupied. It returns -1 in every other case, including a
 * missing position, battle state or direction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FreeCellCondition extends RuleBasedFunction {

    private static final ArrayList<ArgType[]> SIGNATURES = new ArrayList<>();
    private boolean targetMode;
    private int cos;
    private int sin;

    public FreeCellCondition(ArrayList<FormulaElement> params) {
        super();
        evaluate(params);

        // Only the string target, in any letter case, sets targetMode; any other string swaps
        // which position serves as the reference.
        this.targetMode = ((StringConstant) params.get(0)).getValue().equalsIgnoreCase("target");
        // Both numbers are computed once here, with all-null arguments, and stored as ints.
        this.cos = (int) ((FormulaValue) params.get(1)).computeValue(null, null, null, null);
        this.sin = (int) ((FormulaValue) params.get(2)).computeValue(null, null, null, null);
    }

    @Override
    protected List<ArgType[]> getRules() {
        return SIGNATURES;
    }

    @Override
    public int checkPlacement(Object caster, Object target, Object content, Object context) {
        CellPosition referencePoint = CriterionArguments.getPosition(targetMode, caster, target, context, content);
        if (referencePoint == null) {
            return -1;
        }

        CellPosition sourcePoint = CriterionArguments.getPosition(!targetMode, caster, target, context, content);
        if (sourcePoint == null) {
            return -1;
        }

        BattleState battleState = CriterionArguments.getBattleState(context);
        if (battleState == null) {
            return -1;
        }
        Direction direction = referencePoint.getDirectionTo(sourcePoint);
        if (direction == null) {
            return -1;
        }

        // rotate the direction by the configured cos/sin factors
        final int transformedDx = direction.dx * this.cos - direction.dy * this.sin;
        final int transformedDy = direction.dy * this.cos + direction.dx * this.sin;

        // With direction (1, 0), cos 0 and sin 1, the offset becomes (0, 1), a quarter turn; cos 1
        // and sin 0 leave the direction unchanged.
        CellPosition targetCell = new CellPosition(referencePoint);
        targetCell.add(transformedDx, transformedDy);

        if (!battleState.getFightMap().isInside(targetCell.getX(), targetCell.getY())) {
            return -1;
        }

        for (BoardEffectArea effectArea : battleState.getEffectAreaManager().getActiveAreas()) {
            if (effectArea.contains(targetCell) && effectArea.blocksMovement()) {
                return -1;
            }
        }

        return battleState.getFightMap().getOccupant(targetCell.getX(), targetCell.getY()) != null ? -1 : 0;
    }

    @Override
    public Enum getConditionType() {
        return CriterionType.IS_FREE_CELL;
    }

    static {
        SIGNATURES.add(new ArgType[]{ArgType.STRING, ArgType.NUMBER, ArgType.NUMBER});
    }
}
