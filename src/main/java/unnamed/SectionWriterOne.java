package unnamed;

/**
 * Encodes each guild rank and writes it to the target, always returning true so iteration continues.
 */
final class SectionWriterOne implements Acceptor<FightAction> {
	final ByteArrayBuilder target;

	SectionWriterOne(ByteArrayBuilder target) {
		this.target = target;
	}

	@Override
	public boolean onEvent(FightAction action) {
		// Each action is encoded on its own and appended in iteration order. Returning true never
		// stops the walk.
		this.target.write(DataSerializer.encodeAction(action));
		return true;
	}
}
