/*
 * Response listener that, when the result code equals 8, builds a TimestampedPacket2 from two
 * items' values and a kind byte. It then sends the packet through the game context's message
 * sender.
 */
package unnamed;

class ItemActionListener2 implements ResponseListener {

	final Dispatcher dispatcher;
	final Item9 primaryItem, secondaryItem;
	final byte kind;

	ItemActionListener2(Dispatcher dispatcher,
	                    Item9 primaryItem, Item9 secondaryItem, byte kind) {
		this.dispatcher = dispatcher;
		this.primaryItem = primaryItem;
		this.secondaryItem = secondaryItem;
		this.kind = kind;
	}

	@Override
	public void onResponse(int result, String message) {
		if (result == 8) {
			TimestampedPacket2 packet = new TimestampedPacket2();
			// The primary item's value becomes the end time and the secondary item's value becomes
			// the start time.
			packet.setEndTime(primaryItem.getValue());
			packet.setStartTime(secondaryItem.getValue());
			packet.setKind(kind);
			GameContext.getInstance().getMessageSender()
					.send(packet);
		}
	}
}
