/*
 * Static checks on item ids and a fighter view. Two of them classify an item by the action type of
 * its registry holder or by the fighter's spell book, one compares two range values, and one tests
 * the spell book's cells against an area built from the fighter's position and facing.
 */
package unnamed;

public class ItemChecks {

    public static boolean isPetHpItem(FighterView fightHandler, int itemId) {
        Holder effectHandler = EntityRegistry.getInstance().getById(itemId).getHolder();
        // Parsed as (holder present and PET_HP) or hasPetHpEffect. An item with no holder
        // therefore still returns true when the spell book reports the effect.
        return effectHandler != null && effectHandler.getActionType() == ActionType5.PET_HP || fightHandler.getSpellBook().hasPetHpEffect(itemId);
    }

    public static boolean isPetXpItem(FighterView fightHandler, int itemId) {
        Holder effectHandler = EntityRegistry.getInstance().getById(itemId).getHolder();
        return effectHandler != null && effectHandler.getActionType() == ActionType5.PET_XP || fightHandler.getSpellBook().hasPetXpEffect(itemId);
    }

    public static boolean isAtMaxHealth(FighterView fightHandler) {
        // True only when getMaxRange and getMinRange return the same value.
        return fightHandler.getMaxRange() == fightHandler.getMinRange();
    }

    public static boolean isItemBlocked(FighterView fighter, ConstructionTimeId constructionTimeId)
    {
        AuctionDate positionArea = new AuctionDate(fighter.getPosition());
        // initialize() runs before computeArea. A fighter that is not alive keeps only the area
        // from its position, and the method returns true when that area does not contain the spell
        // book's cells.
        positionArea.initialize();

        MutableDuration geometricArea = positionArea.computeArea(constructionTimeId);
        if(fighter.isAlive())
            geometricArea.union(fighter.getFacing().computeArea(constructionTimeId));

        return !geometricArea.contains(fighter.getSpellBook().getCells());
    }
}
