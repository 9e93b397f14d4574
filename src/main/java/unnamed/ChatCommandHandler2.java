package unnamed;

public class ChatCommandHandler2 implements PacketHandler3 {

	@Override
	public boolean handle(ActionEvent2 packet) {
		// Assumes every packet routed here is a BaseSlot; any other type throws
		// ClassCastException.
		BaseSlot slot = (BaseSlot) packet;

		GameContext3.get().process(slot.getStringValue());
		
		// Always returns false after passing the string on.
		return false;
	}

	@Override
	public int getTypeId() {
		return 0x472a;
	}
	
}
