package unnamed;

import org.apache.log4j.Logger;

/**
 * Checks whether a fighter may cast a spell level at a cell of its fight. Checks run in order and
 * the first failure decides the result.
 */
final class SpellDispatcher {
    private static final Logger log = Logger.getLogger(SpellDispatcher.class);
    private final BattleState<?> context;
    private final CastValidator validator;

    SpellDispatcher(final BattleState<?> context) {
        this.context = context;
        this.validator = new CastValidator(context);
    }

    public CastResult dispatchSpell(final CharacterBase caster, final LeveledSpell spell, final CellPosition target, final boolean checkCosts) {
        // Runs before any other check; a null spell or definition is logged and gives
        // INVALID_CONTAINER.
        if (spell == null || spell.getDefinition() == null) {
            log.error(this.context.describe("cast d'un sort null"));
            return CastResult.INVALID_CONTAINER;
        }
        final SpellDefinition definition = spell.getDefinition();
        // A passive result comes before any cost is read.
        if (definition.isNotActive()) {
            return CastResult.PASSIVE;
        }
        // Without the cost check, AP and MP are not looked at.
        if (checkCosts) {
            // Strict >: a cost of 4 with 4 AP passes. AP is checked before MP, so a caster short
            // of both gets NOT_ENOUGH_AP.
            if (definition.getPrimaryCost(spell, caster, null, null) > caster.getCurrent(FighterCharacteristic.AP)) {
                return CastResult.NOT_ENOUGH_AP;
            }
            if (definition.getSecondaryCost(spell, caster, null, null) > caster.getCurrent(FighterCharacteristic.MP)) {
                return CastResult.NOT_ENOUGH_MP;
            }
        }
        // A null target skips the cell check, and the criteria then get a null target.
        if (target != null && !this.validator.validateMove(caster, target, definition, null, this.context.getBoard())) {
            return CastResult.CELLS_NOT_ALIGNED;
        }
        final CastCriteria criteria = definition.getCastCriteria();
        // Runs last, with the spell level and the fight context, unlike SpellCastChecks, which
        // passes neither.
        if (criteria != null && !criteria.isValid(caster, target, spell, this.context)) {
            return CastResult.CAST_CRITERIONS_NOT_VALID;
        }
        return CastResult.OK;
    }
}
