package unnamed;

class ItemActionListener2 implements ActionListener2 {

	final Dispatcher dispatcher;
	final Item9 primaryValue, secondaryValue;
	final byte kind;

	ItemActionListener2(Dispatcher dispatcher,
	                    Item9 primaryValue, Item9 secondaryValue, byte kind) {
		this.dispatcher = dispatcher;
		this.primaryValue = primaryValue;
		this.secondaryValue = secondaryValue;
		this.kind = kind;
	}

	@Override
	public void onResponse(int result, String message) {
		// Only result code 8 sends a packet; any other result does nothing.
		if (result == 8) {
			TimestampedPacket2 timestampedInt = new TimestampedPacket2();
			// End time comes from the primary item and start time from the secondary, so swapping
			// the constructor arguments swaps the interval.
			timestampedInt.setEndTime(primaryValue.getValue());
			timestampedInt.setStartTime(secondaryValue.getValue());
			timestampedInt.setKind(kind);
			GameContext.getInstance().getMessageSender()
					.send(timestampedInt);
		}
	}
}
