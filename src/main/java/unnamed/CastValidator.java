/*
 * Checks whether a fighter may cast a group of effects at a cell, and whether a spell's line or
 * diagonal rule lets a source reach a destination. validateCast runs its checks in a fixed order
 * and returns the first failing CastResult, so the order decides which error a caller sees when
 * several apply. It reads the turn, board, fighters and extra target cells from the BattleState
 * given at construction. validateMove uses the board passed to it and a PathFinder from checkOut.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

final class CastValidator {
    private static Logger log = Logger.getLogger(CastValidator.class);
    private final BattleState context;

    CastValidator(BattleState context) {
        this.context = context;
    }

    /**
     * Check order: null effects, current turn, range, map bounds and cell state, line of sight,
     * criteria on the target and on the extra cells, free area cells, free target cell, then rules
     * about the fighter on the cell. The z of targetPosition goes to the line-of-sight, area and
     * occupancy checks.
     */
    CastResult validateCast(BoardTarget combatant, Metrics boosts, CellPosition targetPosition, boolean victimHasRange, int minRange, int maxRange, boolean checkLos, boolean allowEmpty, boolean avoidEmpty, boolean throwEnabled, CastCriteria criteriaBoost) {
        // This is rejected before the turn check, so a null effect group fails even outside the
        // caster's turn.
        if (boosts == null) {
            log.error(this.context.formatLogMessage("cast d'un conteneur null"));
            return CastResult.INVALID_CONTAINER;
        }
        // Casting is only allowed during the caster's own turn
        if (this.context.getTimeline().isTurnRunning() && this.context.getTimeline().getCurrentFighterId() == combatant.getId()) {
            // The caster's RANGE stat is added to maxRange below. A Controller whose isFull is
            // true gets one more.
            int distance = combatant.getStatValue(FighterCharacteristic.RANGE);
            if (combatant instanceof Controller && ((Controller) combatant).isFull()) {
                distance += 1;
            }
            // The bonus applies only when maxRange is at least 1 and victimHasRange is set, and it
            // never drops maxRange below minRange. For example, maxRange 3 with bonus 2 gives 5,
            // and maxRange 2 with bonus -4 and minRange 1 gives max(-2, 1) = 1.
            if (maxRange >= 1 && victimHasRange) {
                maxRange = Math.max(maxRange + distance, minRange);
            }
            // This runs after the bonus, so the flag caps range at 1 whatever the bonus was. If
            // minRange is above 1, the next check then returns INVALID_RANGE.
            if (combatant.hasFlag(StatFlag.RANGE_REDUCED_TO_CAC) && maxRange > 1) {
                maxRange = 1;
            }
            if (minRange > maxRange) {
                return CastResult.INVALID_RANGE;
            }
            Board battlefield = this.context.getBoard();
            // Without a target cell or a board, only the cast criteria are checked; range, line of
            // sight and cell rules are skipped.
            if (targetPosition == null || battlefield == null) {
                if (criteriaBoost != null && !criteriaBoost.isValid(combatant, targetPosition, boosts, this.context)) {
                    return CastResult.CAST_CRITERIONS_NOT_VALID;
                }
                return CastResult.OK;
            }
            int targetX = targetPosition.getX();
            int targetY = targetPosition.getY();
            short orientation = targetPosition.getZ();
            BoardTarget targetCombatant = this.context.getFighterAt(targetPosition.getX(), targetPosition.getY());
            // This is grid distance without diagonals: a caster at (2,3) and a target at (5,1)
            // give 3 + 2 = 5.
            int manhattanDistance = Math.abs(targetX - combatant.getCellX()) + Math.abs(targetY - combatant.getCellY());
            // Out of range is tolerated only for the caster's own cell when allowed
            if (manhattanDistance < minRange || manhattanDistance > maxRange) {
                // Distance 0 is the caster's own cell; with minRange 1 it passes only when
                // throwEnabled is true.
                if (manhattanDistance != 0) {
                    return CastResult.INVALID_RANGE;
                }
                if (!throwEnabled) {
                    return CastResult.INVALID_RANGE;
                }
            }
            // Each of the three cell checks returns INVALID_TARGET_CELL: the cell must be inside
            // the map, must not be blocked when avoidEmpty is set, and must be targetable.
            if (!battlefield.isInsideMap(targetX, targetY)) {
                return CastResult.INVALID_TARGET_CELL;
            }
            if (avoidEmpty && battlefield.isCellBlocked(targetX, targetY)) {
                return CastResult.INVALID_TARGET_CELL;
            }
            if (!battlefield.isCellTargetable(targetX, targetY)) {
                return CastResult.INVALID_TARGET_CELL;
            }
            // Line of sight is checked in both branches: from the caster through LineOfSight when
            // checkLos is set, otherwise by the board's own test on the target cell alone.
            if (checkLos) {
                boolean hasLosTarget = LineOfSight.hasLineOfSight(combatant, this.context, targetX, targetY, orientation);
                if (!hasLosTarget) {
                    return CastResult.INVALID_LINE_OF_SIGHT;
                }
            } else if (!battlefield.isInLineOfSight(targetX, targetY, orientation)) {
                return CastResult.INVALID_LINE_OF_SIGHT;
            }
            if (criteriaBoost != null && !criteriaBoost.isValid(combatant, targetPosition, boosts, this.context)) {
                return CastResult.CAST_CRITERIONS_NOT_VALID;
            }
            // Besides the target cell, at least one additional target cell must meet the criteria.
            // An empty list or null criteria skips this.
            List cells = this.context.getAdditionalTargets(targetPosition);
            if (criteriaBoost != null && !cells.isEmpty()) {
                boolean found = false;
                int size = cells.size();
                for (int i = 0; i < size; i++) {
                    CellPosition cell = (CellPosition) cells.get(i);
                    if (criteriaBoost.isValid(combatant, cell, boosts, this.context)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return CastResult.CAST_CRITERIONS_NOT_VALID;
                }
            }
            // Each effect with both an area and a target validator needs free cells for its area,
            // worked out from the target and from the caster's cell and direction.
            for (EffectDefinition spellEffect : boosts) {
                if (spellEffect.getArea() != null && spellEffect.getTargetValidator() != null) {
                    boolean hasEmptyArea = battlefield.hasFreeCellsForArea(spellEffect.getArea(), targetPosition.getX(), targetPosition.getY(), targetPosition.getZ(), combatant.getCellX(), combatant.getCellY(), combatant.getCellZ(), combatant.getDirection());
                    if (!hasEmptyArea) {
                        return CastResult.NEED_EMPTY_CELLS;
                    }
                }
            }
            if (allowEmpty && battlefield.isCellOccupied(targetX, targetY, orientation)) {
                return CastResult.CELL_NOT_FREE;
            }
            // These rules apply only when a fighter stands on the target's x and y.
            if (targetCombatant != null) {
                // A fighter with this flag can still target itself.
                if (targetCombatant.hasFlag(StatFlag.UNTARGETTABLE_BY_OTHER) && targetCombatant != combatant) {
                    return CastResult.CAST_CRITERIONS_NOT_VALID;
                }
                // A COWARD caster cannot target a higher-level fighter; both must be CharacterBase for
                // levels to be compared.
                if (combatant instanceof CharacterBase && targetCombatant instanceof CharacterBase && combatant.hasFlag(StatFlag.COWARD) && ((CharacterBase) combatant).getLevel() < ((CharacterBase) targetCombatant).getLevel()) {
                    return CastResult.CAST_CRITERIONS_NOT_VALID;
                }
                // An effect without a target validator counts as valid and ends the scan. The
                // break under VALID and its siblings leaves only the switch, so the scan
                // continues, but the result stays valid. When no effect qualifies, the result is
                // OK_BUT_NO_EFFECT_ON_TARGET rather than OK.
                boolean hasValidEffect = false;
                Iterator<EffectDefinition> it = boosts.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    EffectDefinition item = it.next();
                    if (item.getTargetValidator() != null) {
                        ObjectPair result = item.getTargetValidator().validate(targetCombatant, combatant);
                        switch ((TargetValidity) result.getFirst()) {
                            case VALID:
                            case VALID_IF_IN_AOE:
                            case SUBTARGET_VALID_ONLY:
                                hasValidEffect = true;
                                break;
                            default:
                                break;
                        }
                    } else {
                        hasValidEffect = true;
                        break;
                    }
                }
                if (!hasValidEffect) {
                    return CastResult.OK_BUT_NO_EFFECT_ON_TARGET;
                }
            }
            return CastResult.OK;
        }
        return CastResult.CANT_CAST_BETWEEN_TURN;
    }

    /**
     * Returns true when the spell has neither the in-line nor the diagonal rule. In line means
     * same x or same y as the source's position and, if a path is required, a route from the
     * source's path start. When that fails or doesn't apply, a diagonal spell accepts equal |dx|
     * and |dy|. From (2,2), (5,5) passes as diagonal and (2,6) passes as in line.
     */
    boolean validateMove(CharacterBase source, CellPosition destination, SpellDefinition spell, CharacterBase bypass, Board board) {
        boolean valid;
        boolean valid2 = spell.isCastInLine();
        if (!spell.isCastInDiagonal() && !valid2) {
            return true;
        }
        boolean valid3 = valid2;
        if (valid2) {
            if (destination.getX() == source.getPosition().getX() || destination.getY() == source.getPosition().getY()) {
                valid = true;
            } else {
                valid = false;
            }
            valid3 = valid;
            if (valid && spell.isPathRequired()) {
                // The bypassed fighter is ignored while the path is searched, then restored
                PathFinder pathfinder = PathFinder.checkOut();
                pathfinder.setMover(source.getMovementType(), source.getMovementHeight(), source.getMovementFlags());
                pathfinder.setBoard(board);
                if (bypass != null) {
                    board.ignoreFighter(bypass);
                }
                boolean valid4 = pathfinder.canReach(source.getPathStart(), destination);
                board.restoreIgnoredFighters();
                pathfinder.release();
                if (!valid4) {
                    valid3 = false;
                } else {
                    valid3 = valid4;
                }
            }
        }
        // This is also reached when an in-line cell has no path. Such a cell shares an axis with
        // the source, so it passes here only if it is the source cell, where dx and dy are both 0.
        if (spell.isCastInDiagonal() && !valid3) {
            return Math.abs(destination.getX() - source.getPosition().getX()) == Math.abs(destination.getY() - source.getPosition().getY());
        }
        return valid3;
    }
}
