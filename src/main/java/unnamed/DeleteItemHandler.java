/*
 * Handles message 20098 by removing the item with the message's id from the guild-management
 * state, and returns false.
 */
package unnamed;

class DeleteItemHandler
        implements ModuleMessageHandler<Message20098>
{
    @Override
    public boolean handle(Message20098 message) {
        GuildManagementState.getInstance().removeItem(message.getItemId());
        return false;
    }

    @Override
    public int getMessageId() {
        return 20098;
    }
}
