/*
 * Handles message 0x472B: it casts the packet to BaseSlot, passes its byte value to
 * GuildManagementState and always returns false.
 */
package unnamed;

public class ByteValueHandler implements ModuleMessageHandler {
	@Override
	public boolean handle(BaseMessage packet) {
		BaseSlot slot = (BaseSlot) packet;
		GuildManagementState.getInstance().applyByteValue(slot.getByteValue());
		return false;
	}

	@Override
	public int getMessageId() {
		return 0x472B;
	}
}
