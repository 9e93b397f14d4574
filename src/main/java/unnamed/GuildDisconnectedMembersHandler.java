package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

public class GuildDisconnectedMembersHandler implements PacketHandler3 {
    /**
     * Stores the preference and then applies it to the live game context; the event must be a
     * BaseSlot.
     */
    public boolean handleOption(ActionEvent2 message) {
        final BaseSlot option = (BaseSlot)message;
        WakfuClientInstance.getInstance().getGamePreferences().setValue(ConfigKey.GUILD_DISPLAY_DISCONNECTED_MEMBERS_KEY, option.getBooleanValue());
        GameContext3.getInstance().setShowDisconnectedMembers(option.getBooleanValue());
        return false;
    }

    public int getMessageType() {
        return 18209;
    }
}
