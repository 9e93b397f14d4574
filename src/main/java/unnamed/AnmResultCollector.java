package unnamed;

/**
 * Adds to its AnimationTracker's results one AnimationSlot for each active record it is given: the slot
 * of the record's template, the animation and the template. It takes every record.
 */
final class AnmResultCollector implements Acceptor<AnmRecord> {
	private final AnimationTracker tracker;

	AnmResultCollector(final AnimationTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public boolean accept(final AnmRecord record) {
		// The record's template is dereferenced for its slot, so a record must not reach here
		// while its template is null.
		this.tracker.results.add(new AnimationSlot(record.template.slotId, record.anm, record.template));
		return true;
	}
}
