/*
 * Passes the string value of each type 0x472a message to GuildManagementState, then returns false.
 */
package unnamed;

public class ChatCommandHandler2 implements ModuleMessageHandler {

	@Override
	public boolean handle(BaseMessage packet) {
		BaseSlot slot = (BaseSlot) packet;

		GuildManagementState.get().process(slot.getStringValue());
		
		return false;
	}

	@Override
	public int getTypeId() {
		return 0x472a;
	}
	
}
