package unnamed;

/**
 * Encodes each entry and writes it to the target, always returning true so iteration continues.
 */
final class ForwardingListener3 implements Acceptor<TargetSelector> {
	final ByteWriter2 target;

	ForwardingListener3(ByteWriter2 target) {
		this.target = target;
	}

	@Override
	public boolean onEvent(TargetSelector entry) {
		this.target.write(DataSerializer.encodeTimelineEntry(entry));
		return true;
	}
}
