/*
 * Handles message 8108 by looking up the fight for the message's item id and running a new
 * ItemUseTask on it. It returns false in both outcomes.
 */
package unnamed;

final class ItemUseHandler extends FightMessageHandler<Message8108, EventResult>
{
    @Override
    public boolean apply(final Message8108 msg) {
        final ClientFight item = FightManager.getInstance().getItem(msg.getItemId());
        if (item == null) {
            return false;
        }
        final ItemUseTask task = new ItemUseTask(item, msg, false);
        task.execute();
        return false;
    }
}
