package unnamed;

public class ByteValueHandler implements PacketHandler3 {
	@Override
	public boolean handle(ActionEvent2 packet) {
		BaseSlot slot = (BaseSlot) packet;
		GameContext3.getInstance().applyByteValue(slot.getByteValue());
		return false;
	}

	@Override
	public int getMessageId() {
		return 0x472B;
	}
}
