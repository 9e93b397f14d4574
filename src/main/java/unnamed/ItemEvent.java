package unnamed;

/**
 * A pet item as the server's changes to it see it (PetChangeMessage, TargetEventDispatcher): a
 * change of the pet's last meal sets it on the item. A pet has no bonuses: the bonus changes,
 * which concern guilds, are refused.
 */
public class ItemEvent implements ChangeTarget {
    private final Item9 item;

    public ItemEvent(final Item9 item) {
        this.item = item;
    }

    public Item9 getItem() {
        return this.item;
    }

    @Override
    public void addBonus(final TargetSelector bonus) throws PayloadException {
        // The bonus change is refused with an exception and never ignored. modifyBonus below does
        // the same.
        throw new PayloadException("A pet item has no bonus to add");
    }

    @Override
    public void modifyBonus(final int bonusId, final ConstructionTimeId activationDate) throws PayloadException {
        throw new PayloadException("A pet item has no bonus " + bonusId);
    }

    @Override
    public void setDate(final AuctionDate date) {
        // Only the date's long form is kept on the item. A null date throws here.
        this.item.setLastMealDate(date.toLong());
    }
}
