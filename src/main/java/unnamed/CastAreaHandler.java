/*
 * Computes the cells covered by an effect's area and passes each one that lies on the board to the
 * context's highlighter, and to a second marker when one is set. apply first picks the centre of
 * the area. For effects with target handling it builds a temporary effect instance, lets the
 * overridable hooks inspect it, and may recentre on the occupant of the target cell or on every
 * selected target before calling applyArea. applyArea then chooses a facing and a path finder and
 * walks the points they yield. The caller's CellPosition is moved while this runs and then set
 * back.
 */
package unnamed;

import java.util.List;

/**
 * OwnerType is the type of the instance that createOwner builds and the hooks receive.
 */
class CastAreaHandler<OwnerType extends ActiveEffect<EffectDefinition, Metrics>, MetricsType extends Metrics>
{
    /**
     * Supplies the custom-area test, the target selector and the highlighters used below.
     */
    final AreaContext context;
    
    CastAreaHandler(final AreaContext context) {
        this.context = context;
    }
    
    /**
     * Hook, false here: when true, a cell-based area that is not recentred on an occupant is
     * applied once around each combatant the target selector returns.
     */
    protected boolean appliesOnEachTarget() {
        return false;
    }
    
    /**
     * Takes the controller registered for the effect's id, gets a fresh instance from it and
     * initialises it with the caster, the occupant (possibly null) and the target cell's
     * coordinates, so the hooks can query it; apply releases it when done.
     */
    protected OwnerType createOwner(final EffectDefinition effect, final ContextProvider contextProvider, final BoardTarget caster, final BoardTarget target, final CellPosition targetCell) {
        final BaseActiveEffect controller = Game.getInstance().getController(effect.getId());
        final ActiveEffect<EffectDefinition, Metrics> owner = controller.newInstance();
        owner.init(effect, null, contextProvider, caster, target, targetCell.getX(), targetCell.getY(), targetCell.getZ(), null);
        return (OwnerType)owner;
    }
    
    /**
     * Hook, false here: when true and the target cell has an occupant, that occupant replaces the
     * caster as the origin of the area.
     */
    protected boolean castsFromTarget(final OwnerType owner) {
        return false;
    }
    
    /**
     * Hook, true here: when false, the area is never moved onto the occupant's cell, even if one
     * stands there.
     */
    protected boolean centersOnTarget(final OwnerType owner) {
        return true;
    }
    
    /**
     * The factory's area is used only when the context asks for a custom area and the factory
     * returns one; in every other case the effect's default path finder shapes the area.
     */
    protected PathFinderBase getPathFinder(final EffectDefinition effect, final Metrics metrics) {
        if (this.context.usesCustomArea(effect)) {
            final BoardEffectArea area = EffectAreaFactory.create(effect, metrics);
            if (area != null) {
                return area.getPathFinder();
            }
        }
        return effect.getDefaultPathFinder();
    }
    
    /**
     * Without target handling the area goes straight to the given cell. For cell-based owners the
     * order is: recentre on the occupant if there is one, centring is allowed and the effect does
     * not ignore the target cell; else one area per selected target if the hook says so; else the
     * given cell.
     */
    public void apply(Action action, final CellPosition targetCell, final EffectDefinition effect, final short index, final Metrics metric) {
        if (effect.hasTargetHandling()) {
            final BoardMap boardMap = action.getBoardMap();
            Action target = boardMap.getOccupant(targetCell.getX(), targetCell.getY());
            final OwnerType owner = this.createOwner(effect, action.getContextProvider(), action, target, targetCell);
            // From here on the occupant stands in as caster, so applyArea uses its position,
            // facing and cell as the origin.
            if (this.castsFromTarget(owner) && target != null) {
                action = target;
            }
            if (owner.isTargetCellBased()) {
                final int x = targetCell.getX();
                final int y = targetCell.getY();
                final short z = targetCell.getZ();
                // Dropping the occupant makes the test below fall through to the per-target or
                // plain case.
                if (!this.centersOnTarget(owner)) {
                    target = null;
                }
                if (target != null && !effect.ignoresTargetCell()) {
                    // The occupant's own stored cell becomes the centre; the x, y and z saved
                    // above allow the caller's cell to be restored.
                    targetCell.set(target.getCellX(), target.getCellY(), target.getCellZ());
                    this.applyArea(action, targetCell, effect, index, metric);
                }
                else if (this.appliesOnEachTarget()) {
                    // The selector returns groups of combatants; each combatant's cell becomes the
                    // centre in turn, so cells where areas overlap are passed to the highlighter
                    // more than once.
                    final List<List<BoardTarget>> targets = this.context.targetSelector.selectTargets(effect, action, boardMap.getCombatants(), targetCell.getX(), targetCell.getY(), targetCell.getZ());
                    for (int i = 0, size = targets.size(); i < size; ++i) {
                        final List<BoardTarget> list = targets.get(i);
                        for (int j = 0, size2 = list.size(); j < size2; ++j) {
                            final BoardTarget combatant = list.get(j);
                            targetCell.set(combatant.getCellX(), combatant.getCellY(), combatant.getCellZ());
                            this.applyArea(action, targetCell, effect, index, metric);
                        }
                    }
                }
                else {
                    this.applyArea(action, targetCell, effect, index, metric);
                }
                // targetCell is changed above, so it is restored to the caller's cell.
                targetCell.set(x, y, z);
            }
            else {
                this.applyArea(action, targetCell, effect, index, metric);
            }
            owner.release();
        }
        else {
            this.applyArea(action, targetCell, effect, index, metric);
        }
    }
    
    protected void applyArea(final Action action, final CellPosition targetCell, final EffectDefinition effect, final short index, final SizedIterable<EffectDefinition> sizedIterable) {
        // The facing points from the caster's position towards the centre; when that gives
        // Direction.NONE the caster's own facing is used instead.
        Direction direction = new Vector3i(action.getPosition(), targetCell).toDirectionAlt();
        if (direction == Direction.NONE) {
            direction = action.getDirection();
        }
        // Points depend on the centre cell, the caster's cell and the facing; only x and y of each
        // point are read, because the height is taken from the board.
        final Iterable<int[]> cells = this.getPathFinder(effect, (Metrics)sizedIterable).getVisiblePoints(targetCell.getX(), targetCell.getY(), targetCell.getZ(), action.getCellX(), action.getCellY(), action.getCellZ(), direction);
        final Board board = action.getBoardMap().getBoard();
        for (final int[] cell : cells) {
            final int cellX = cell[0];
            final int cellY = cell[1];
            // Points off the board are skipped, so a path finder may yield cells outside it.
            if (board.contains(cellX, cellY)) {
                this.context.highlighter.addCell(cellX, cellY, board.getCellHeight(cellX, cellY));
                if (this.context.secondaryHighlighter != null) {
                    this.context.secondaryHighlighter.markCell(cellX, cellY, board.getCellHeight(cellX, cellY));
                }
            }
        }
    }
}
