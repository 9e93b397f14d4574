/*
 * Holds the local player's current party group and sends party requests over the game connection.
 * The queries treat a null group as having no party, with id 0 and no leadership. setGroup
 * refreshes the party display only when the group reference actually changes.
 */
package unnamed;

public class PartyManager {
    private final ActiveManager localPlayer;
    private PartyGroup group;

    public PartyManager(ActiveManager localPlayer) {
        this.localPlayer = localPlayer;
    }

    public final PartyGroup getGroup() {
        return this.group;
    }

    public long getGroupId() {
        return this.group != null ? this.group.getId() : 0L;
    }

    public boolean isLeader() {
        if (this.group == null) {
            return false;
        } else {
            return this.group.getLeaderId() == this.localPlayer.getId();
        }
    }

    public boolean hasGroup() {
        return this.group != null;
    }

    /**
     * Stops silently if the target is invalid. Otherwise it posts a local notice, then sends the
     * target as a numeric id when the name parses as a long, or as a name if not. For example,
     * "12345" goes out as an id and "Bob" as a name.
     */
    public void invite(String name) {
        TargetKey targetKey = new TargetKey(name, 2);
        if (!ChatUtils.isValid(targetKey)) {
            return;
        }
        
        String message = LocalizationManager.getInstance().getString("group.party.inviting", name);
        ChatCommandManager.getInstance().send(message, 4);
        TargetSelectPacket packet = new TargetSelectPacket();
        packet.setType(GroupType.PARTY.toByte());
        
        try {
            packet.setTargetId(Long.parseLong(name));
        } catch (NumberFormatException e) {
            packet.setTargetName(name);
        }

        GameContext.getInstance().getConnection().send(packet);
    }

    /**
     * Does nothing without a group. The packet carries the group id in its user id field and the
     * target in its session id field.
     */
    public void kick(long targetId) {
        if (this.group != null) {
            UserSessionPacket packet = new UserSessionPacket();
            packet.setUserId(this.group.getId());
            packet.setSessionId(targetId);
            GameContext.getInstance().getConnection().send(packet);
        }
    }

    public void setGroup(PartyGroup group) {
        if (group != this.group) {
            this.group = group;
            GameContext.getInstance().getPartyDisplay().refresh();
        }
    }
}
