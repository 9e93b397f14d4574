/*
 * Handles message type 18209 by reading a boolean slot and applying it both to the stored game
 * preference and to the guild state's show-disconnected-members flag.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

public class GuildDisconnectedMembersHandler implements ModuleMessageHandler {
    public boolean handleOption(BaseMessage message) {
        final BaseSlot option = (BaseSlot)message;
        WakfuClientInstance.getInstance().getGamePreferences().setValue(ConfigKey.GUILD_DISPLAY_DISCONNECTED_MEMBERS_KEY, option.getBooleanValue());
        GuildManagementState.getInstance().setShowDisconnectedMembers(option.getBooleanValue());
        return false;
    }

    public int getMessageType() {
        return 18209;
    }
}
