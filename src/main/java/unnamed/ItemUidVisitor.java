package unnamed;

/**
 * Applies the registered trigger of each visited uid to the player and the character.
 */
class ItemUidVisitor implements IntFilter
{
    final GameEntity3 character;
    final ItemEventContext context;

    /**
     * Initializes a new instance of the ItemUidVisitor class.
     * @param context event context holding the player
     * @param character character whose uid is passed on
     */
    ItemUidVisitor(ItemEventContext context, GameEntity3 character)
    {
        this.context=context;
        this.character=character;
    }

    @Override
    public boolean accepts(int uid)
    {
        UidTrigger trigger=TriggerRegistry.registry.get(uid);
        // Uids with no registered trigger are skipped, and the method always returns true, so a
        // caller's walk over the uids never stops early.
        if(trigger==null)
            return true;
        trigger.apply(context.state.player,character.getUid());
        return true;
    }
}
