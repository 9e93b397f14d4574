package unnamed;

/**
 * Gathers measures by name and dumps them as a text report, one line a name:
 * "occurrences x name - count / average / extra" ({@link StatsReportVisitor} writes each line).
 * <p>
 * Each {@link #record} of a name adds one occurrence, adds its count to the name's count, its value
 * to the name's sum (the report shows the sum divided by the occurrences, the average) and keeps
 * the largest extra value seen. Which measure goes in which column is the callers' choice; the
 * column meanings (a count added up, a value averaged, a largest value kept) are guessed from the
 * report's layout, no file names them.
 */
public class StatsDumper {

	private final NationMap<String> occurrences = new NationMap<String>();
	private final HashTable<String> counts = new HashTable<String>();
	private final HashTable<String> sums = new HashTable<String>();
	private final HashTable<String> extras = new HashTable<String>();

	public void record(final String name, final long count, final long value, final long extra) {
		// Counts, sums and extras are kept under the same name key, so a name's columns always
		// come from the same records.
		this.occurrences.put(name, this.occurrences.get(name) + 1);
		this.counts.put(name, this.counts.get(name) + count);
		this.sums.put(name, this.sums.get(name) + value);
		// The first record of a name keeps its extra whatever it is, negative included; later
		// records replace it only with a larger one.
		if (!this.extras.containsKey(name) || this.extras.get(name) < extra) {
			this.extras.put(name, extra);
		}
	}

	/** The report of every name recorded so far, one line each. */
	public String dump() {
		final StringBuilder builder = new StringBuilder();
		// The walk is over the occurrence entries; the other three tables go to the visitor
		// alongside.
		this.occurrences.allEntriesMatch(new StatsReportVisitor(this, builder, this.counts, this.sums, this.extras));
		return builder.toString();
	}

	/**
	 * All four tables are cleared together, so the next record of a name starts every column
	 * afresh.
	 */
	public void clear() {
		this.occurrences.clear();
		this.counts.clear();
		this.sums.clear();
		this.extras.clear();
	}

	@Override
	public String toString() {
		return dump();
	}
}
