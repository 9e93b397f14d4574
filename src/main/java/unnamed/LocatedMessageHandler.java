/*
 * Handles message 15990 by looking up the local player's item with the message's item id and
 * showing an experience-gain popup for it with the message's xp value; it returns false in every
 * case.
 */
package unnamed;

class LocatedMessageHandler implements ModuleMessageHandler<Message15990>
{
    @Override
    public boolean handle(final Message15990 message) {
        final long itemId = message.getItemId();
        final Item9 item = GameContext.getInstance().getLocalPlayer().getItem(itemId);
        final XpGainPopup popup = new XpGainPopup(item);
        popup.show(message.getXp());
        return false;
    }
    
    @Override
    public int getMessageId() {
        return 15990;
    }
}
