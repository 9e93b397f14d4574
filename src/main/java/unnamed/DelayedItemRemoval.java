/*
 * Scheduled task that removes item from the owner's own owner when it runs. Delay, units and
 * frequency are passed to ConfigRegistry, and execute returns 0 in every path.
 */
package unnamed;

class DelayedItemRemoval extends ConfigRegistry {
    final Board item;
    final ObjectSyncState owner;

    DelayedItemRemoval(ObjectSyncState owner, int delay, int units, int frequency, Board item) {
        super(delay, units, frequency);
        this.owner = owner;
        this.item = item;
    }

    @Override
    protected long execute() {
        ClientFight itemGuild = FightManager.getInstance().getItem(this.owner.owner.itemId);
        // When FightManager finds no fight for that itemId, nothing is removed.
        if (itemGuild == null) {
            return 0L;
        }
        if ((itemGuild instanceof BoardMap)) {
            ((BoardMap) itemGuild).assignId(getId());
        }
        this.owner.owner.remove(this.item);
        return 0L;
    }

    @Override
    protected void finish() {
    }

}
