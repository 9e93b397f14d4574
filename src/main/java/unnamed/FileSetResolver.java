package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the source records that must be resolved again: those with a resolved name whose record
 * does not exist, or is older than the source by more than the allowed time difference.
 */
public final class FileSetResolver {

	private FileSetResolver() {
	}

	/**
	 * @param fileSet the file set the sources come from
	 * @param sources the source records
	 * @param handler gives the names each source resolves to
	 * @param factory makes the record of a resolved name
	 * @param expiration how far apart (ms) two times may be and still count as equal
	 * @return the sources to resolve again, in their order
	 */
	public static Record[] resolve(final BaseFileSet fileSet, final Record[] sources, final ProgressHandler handler,
			final RecordCreator factory, final long expiration) {
		final List<Record> selected = new ArrayList<Record>();
		for (final Record source : sources) {
			final String[] names = handler.mapFileName(source.getName());
			// A source that maps to no name is never selected.
			if (names == null) {
				continue;
			}
			for (final String name : names) {
				final Record target = factory.createItem(name);
				// For example, source 5000, expiration 2000 and target 4000 give 3000 > 4000,
				// false, so that name keeps its target.
				if (!target.isExists() || source.getLastModified() - expiration > target.getLastModified()) {
					selected.add(source);
					// The first outdated or missing target is enough, and the break adds the
					// source only once.
					break;
				}
			}
		}
		return selected.toArray(new Record[selected.size()]);
	}
}
