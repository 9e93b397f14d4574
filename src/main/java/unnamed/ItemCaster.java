/*
 * Checks whether a character may use an item in a fight and returns the first failing CastResult,
 * handing any remaining checks to CastValidator. The checks run in a fixed order: item state,
 * character state, optional resource costs, criteria, cell alignment, then skill knowledge. The
 * first failure wins, so reordering the checks changes which result callers see.
 */
package unnamed;

import org.apache.log4j.Logger;

final class ItemCaster {
    private static Logger log = Logger.getLogger(CastLogOwner.class);
    private final BattleState context;

    /**
     * Built in the constructor from the same BattleState, so both objects share one fight context.
     */
    private final CastValidator caster;

    ItemCaster(BattleState context) {
        this.context = context;
        caster = new CastValidator(context);
    }

    /**
     * A false checkResources skips all four cost checks, and a null position skips the alignment
     * check.
     */
    public CastResult dispatchAttack(CharacterBase character, Item9 item,
                               CellPosition position, boolean checkResources) {
        //Check if item is present and if it's usable
        if (item == null || !item.isUsable()) {
            log.error(context.describe("cast d'un item null ou non utilisable "
                    + "ou cassé"));
            return CastResult.INVALID_CONTAINER;
        }

        if (item.isBlocked()) {
            return CastResult.CANNOT_USE_ITEM;
        }

        if (character.isCarried()) {
            return CastResult.CANNOT_USE_ITEM_WHEN_CARRYING;
        }

        if (character.hasFlag(StatFlag.CANNOT_USE_ITEM_CAST)) {
            return CastResult.CANNOT_USE_ITEM;
        }

        ItemBase itemBase = item.getReferenceItem();

        // Costs are compared with current stat values. For example, a priority of 3 against 2 AP
        // gives NOT_ENOUGH_AP, and any positive priority fails outright while AP_AS_MP is set.
        if (checkResources) {
            byte priority = itemBase.getPriority();
            if (priority > 0 && character.hasFlag(StatFlag.AP_AS_MP)) {
                return CastResult.NOT_ENOUGH_AP;
            }
            if (priority > character.getStat(FighterCharacteristic.AP).value()) {
                return  CastResult.NOT_ENOUGH_AP;
            }
            if (itemBase.getSubCategory() >
                    character.getStat(FighterCharacteristic.WP).value()) {
                return CastResult.NOT_ENOUGH_FP;
            }
            if (itemBase.getCategory() >
                    character.getStat(FighterCharacteristic.MP).value()) {
                return CastResult.NOT_ENOUGH_MP;
            }
        }

        if (!CriteriaChecker.getInstance().check(item, character,
                context.getFightState())) {
            return CastResult.CAST_CRITERIONS_NOT_VALID;
        }

        //if item is a quest item, cell should be aligned
        if (itemBase.isQuestItem() && position != null &&
                position.getX() != character.getPosition().getX() &&
                position.getY() != character.getPosition().getY()) {
            // Reached only when the target differs from the character in both X and Y, so a cell
            // sharing either a row or a column passes.
            return CastResult.CELLS_NOT_ALIGNED;
        }

        // Item 2145 skips the skill check
        if (itemBase.getId() != 2145 && itemBase.isSpecial() &&
                !character.getSkills().knows(itemBase.getId())) {
            return CastResult.CANNOT_USE_ITEM;
        }

        // The fight-use rule and the base item's use limits and flags are passed on, with the two
        // false arguments fixed on this path.
        CastCriteria criteria = itemBase.getSlotRule(Trigger.USE_IN_FIGHT);

        return caster.validateCast(character, item, position, false,
                itemBase.getMinUses(), itemBase.getMaxUses(),
                itemBase.isSellable(), itemBase.isTradable(),
                itemBase.isStackable(), false, criteria);
    }
}
