package unnamed;

/**
 * Passes an AnimationTracker record whose animation still contains its template; a record that
 * fails it is an orphan (AnimationTracker.hasOrphans).
 */
final class ContainsFilter2 implements Acceptor<AnmRecord> {
	@Override
	public boolean accept(final AnmRecord record) {
		// An animation with no template list cannot hold the template, so the record is an orphan.
		if (record.anm.templates == null) {
			return false;
		}
		for (final AnimationBase template : record.anm.templates) {
			// This compares identity: only the very same template object counts.
			if (template == record.template) {
				return true;
			}
		}
		return false;
	}
}
