package unnamed;

import org.apache.log4j.Logger;

/**
 * Checks whether a fighter may use an item's skill at a cell of its fight. Checks run in order and
 * the first failure decides the result.
 */
final class SkillDispatcher {
    private static final Logger log = Logger.getLogger(SkillDispatcher.class);
    private final BattleState<?> context;

    SkillDispatcher(final BattleState<?> context) {
        this.context = context;
    }

    /**
     * The order decides which result wins. A missing item is logged and reported before the skill
     * is looked at. Passive skills are refused before their criteria run. A skill with no criteria
     * is allowed.
     */
    public CastResult dispatchSkill(final CharacterBase caster, final Item9 item, final LeveledSpell skill, final CellPosition target) {
        if (item == null) {
            log.error(this.context.describe("utilisation d'une compétence sans objet"));
            return CastResult.INVALID_CONTAINER;
        }
        if (skill == null || skill.getDefinition() == null) {
            return CastResult.CANNOT_USE_ITEM;
        }
        if (skill.getDefinition().isNotActive()) {
            return CastResult.PASSIVE;
        }
        final CastCriteria criteria = skill.getDefinition().getCastCriteria();
        if (criteria != null && !criteria.isValid(caster, target, item, this.context)) {
            return CastResult.CAST_CRITERIONS_NOT_VALID;
        }
        return CastResult.OK;
    }
}
