/*
 * Handles message 18206 by casting the packet to BaseSlot and passing its string value to
 * GuildManagementState; it always returns false.
 */
package unnamed;

public class StringValueHandler implements ModuleMessageHandler
{
    @Override
    public boolean handle(final BaseMessage packet) {
        final String cmd = ((BaseSlot)packet).getStringValue();
        GuildManagementState.getInstance().process(cmd);
        return false;
    }
    
    @Override
    public int getId() {
        return 18206;
    }
}
