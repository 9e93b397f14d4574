/*
 * Handles message 18207 by asking the user to confirm excluding the named guild member;
 * ExcludeMemberCallback receives the answer.
 */
package unnamed;

public class GuildExcludeMemberHandler implements ModuleMessageHandler {
    @Override
    public boolean handle(final BaseMessage receivedPacket) {
        final BaseSlot message = (BaseSlot) receivedPacket;
        final GuildMember actor = GuildManagementState.getInstance().getMember(message.getMemberId());
        // An unknown member id is dropped without a dialog; both paths return false.
        if (actor == null) {
            return false;
        }
        final String string = LocalizationManager.getInstance().getString("guild.excludeMember.validate", actor.getName());
        final DialogInstance controller = Translator.getInstance().showMessageBoxWithOptions(string, 6L, 102, 3);
        controller.addListener(new ExcludeMemberCallback(this, actor));
        return false;
    }

    @Override
    public int getMessageId() {
        return 18207;
    }
}
