package unnamed;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Classe chargée de valider un lancer de sort.
 */
public final class SpellCastValidator {

    private static final Logger LOGGER = Logger.getLogger(SpellCastValidator.class);
    private BoardMap fight;

    /**
     * Méthode chargée de valider une action de lancer de sort, sous réserve
     * qu'un combat soit assigné (via la méthode setFight())
     *
     * Si le combat n'est pas assigné, la méthode est transparente et le sort
     * est considéré valide
     *
     * @param checkCosts : si ce paramètre est égal à true, les couts en ressources du sort seront examinés
     */
    public CastResult validateCast(CharacterBase context, SpellContainer container, CellPosition target, boolean checkCosts) {
        // Without an assigned fight, every cast passes and only an error is logged.
        if (fight == null) {
            LOGGER.error("On ne check pas les critere si on a pas de combat associé dans le validateur");
            return CastResult.OK;
        }

        if (container == null) {
            return CastResult.INVALID_CONTAINER;
        }

        final SpellDefinition sp = container.getSpell();

        // The check order decides which failure code is reported: passive first, then criteria,
        // then AP, FP, MP and CHRAGE costs.
        if (SpellCastChecks.isPassive(sp)) {
            return CastResult.PASSIVE;
        }
        if (!SpellCastChecks.areCastCriteriaValid(context, sp)) {
            return CastResult.CAST_CRITERIONS_NOT_VALID;
        }
        if (checkCosts) {
            if (!SpellCastChecks.hasEnoughAp(context, container, sp)) {
                return CastResult.NOT_ENOUGH_AP;
            }
            if (!SpellCastChecks.hasEnoughFp(context, container, sp)) {
                return CastResult.NOT_ENOUGH_FP;
            }
            if (!SpellCastChecks.hasEnoughMp(context, container, sp)) {
                return CastResult.NOT_ENOUGH_MP;
            }
            if (!SpellCastChecks.hasEnoughCharacteristic(context, FighterCharacteristic.CHRAGE, container, sp)) {
                return CastResult.NOT_ENOUGH_CHRAGE;
            }
        }

         // The combat-level check runs whether or not costs were checked, and its own failing
         // result is passed back unchanged.
         final CastResult combatValid = context.getCastChecker().canCast(container, ((Timeline) this.fight.getTimeline()).getCurrentTurn());
        if (!combatValid.isValid()) {
            return combatValid;
        }

        // No current fighter, or another fighter's turn, both give CANT_CAST_BETWEEN_TURN.
        if (((Timeline) this.fight.getTimeline()).hasCurrentFighter()) {
            if (((Timeline) this.fight.getTimeline()).getCurrentFighterId() == context.getId()) {//s'il joue actuellement
                CastCriteria criteria = sp.getCastCriteria();
                // With no criteria, the target search is skipped and only the locked-spell check
                // remains.
                if (criteria != null) {

                    boolean critereOk = false;

                    // If the criteria hold with no target, the criteria are considered satisfied.
                    if (criteria.isSatisfied(context, null, container, this.fight)) {
                        critereOk = true;
                    }

                    // le sort est valide si au moins une cible du combat satisfait les criteres
                    for (Fighter fighter : (Iterable<Fighter>) this.fight.getFighters()) {
                        if (criteria.isSatisfied(context, fighter.getCriterionTarget(), container, this.fight)) {
                            critereOk = true;
                            break;
                        }
                    }

                    for (BoardEffectArea effectArea : (Iterable<BoardEffectArea>) this.fight.getEffectAreas()) {
                        if (criteria.isSatisfied(context, effectArea, container, this.fight)) {
                            critereOk = true;
                            break;
                        }
                    }

                     final Iterator<BoardTarget> it = this.fight.getCombatantIterator();
                    // A null iterator counts as having no combatants.
                    if (it != null) {
                        while (it.hasNext()) {
                             final BoardTarget combatant2 = it.next();
                            if (criteria.isSatisfied(context, combatant2, container, this.fight)) {
                                critereOk = true;
                                break;
                            }
                        }
                    }

                    if (!critereOk) {
                        return CastResult.CAST_CRITERIONS_NOT_VALID;
                    }
                }

                 final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
                // The locked-spell check applies only when the caster is itself an ActiveManager
                // and a global manager exists.
                if (context instanceof ActiveManager && activeManager != null && activeManager.getLockedSpellId() == sp.getId()) {
                    return CastResult.LOCKED_SPELL;
                }
                return CastResult.OK;
            } else {
                return CastResult.CANT_CAST_BETWEEN_TURN;
            }
        }
        return CastResult.CANT_CAST_BETWEEN_TURN;
    }

    public void setFight(final BoardMap fight) {
        this.fight = fight;
    }

    public void clear() {
        this.fight = null;
    }
}
