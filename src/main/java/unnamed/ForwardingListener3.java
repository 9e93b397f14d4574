/*
 * Acceptor that serializes each received timeline entry and appends the encoded bytes to a shared
 * builder.
 */
package unnamed;

final class ForwardingListener3 implements Acceptor<TargetSelector> {
	final ByteArrayBuilder target;

	ForwardingListener3(ByteArrayBuilder target) {
		this.target = target;
	}

	@Override
	public boolean onEvent(TargetSelector entry) {
		this.target.write(DataSerializer.encodeTimelineEntry(entry));
		return true;
	}
}
