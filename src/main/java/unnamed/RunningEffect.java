package unnamed;

/**
 * A running effect of a fight that runs other effects (EffectGroupAction): the fighter or, when
 * it targets none, the cell it targets, and what its description says of the group it runs and
 * of its flags.
 */
public abstract class RunningEffect extends BaseActiveEffect {

    /** The cell the effect targets when it targets no fighter; null when it targets none. */
    protected CellPosition targetCell;

    /** The id of the effect's description; -1 without one. */
    public int getEffectId() {
        // -1 marks a missing description, as in getEffectGroupId.
        return this.effect == null ? -1 : this.effect.getEffectId();
    }

    /** The fight the effect's caster runs it in. */
    public BattleState<?> getCasterContext() {
        return this.context;
    }

    public boolean hasTargetCombatant() {
        // Without a fighter, the effect aims at targetCell, or at nothing when that is null too.
        return this.target != null;
    }

    public boolean hasTargetCell() {
        return this.targetCell != null;
    }

    public void setTargetCell(final CellPosition targetCell) {
        // Null clears the target cell.
        this.targetCell = targetCell;
    }

    /** Whether the effect's description carries the flag. */
    public boolean hasFlag(final EffectFlag flag) {
        // Without a description, every flag reads as absent.
        return this.effect != null && this.effect.hasFlag(flag);
    }

    /** The effect group the effect runs (its description's); -1 without a description. */
    public int getEffectGroupId() {
        return this.effect == null ? -1 : this.effect.getEffectGroupId();
    }
}
