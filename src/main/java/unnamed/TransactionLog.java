/*
 * Keeps a bounded, sorted list of timed counter records, plus a running transaction count and
 * value total. record first tries to merge a new record into an existing one that is close in time
 * and light enough; otherwise it appends the record. It then sorts the list and trims it from the
 * end. accepts copies the whole state out to a LogState, and rejects rebuilds the state from one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Conteneur d'enregistrements de transaction.
 */
public final class TransactionLog implements
		Filter4<LogState> {

	protected final static Logger LOG = Logger
			.getLogger(TransactionLog.class);

	private final static Comparator<TimedCounterRecord> ENTRY_ORDER = new RecordOrderComparator();

	private final int maxEntries;
	/**
	 * maxAgeDays is in days and windowMinutes in minutes; both are turned into milliseconds when
	 * compared with record dates.
	 */
	private final int maxAgeDays;
	private final int windowMinutes;
	private final int maxWeight;
	private final List<TimedCounterRecord> entries = new ArrayList<TimedCounterRecord>();

	private short txCount;
	private long totalValue;
	private long cursor;

	public TransactionLog(final int maxEntries, final int maxAgeDays,
			final int windowMinutes, final int maxWeight) {

		this.maxEntries = maxEntries;
		this.maxAgeDays = maxAgeDays;
		this.windowMinutes = windowMinutes;
		this.maxWeight = maxWeight;
	}

	public void record(final TimedCounterRecord record) {

		boolean appended = false;

		// The scan stops at the first entry more than the window away, for example more than
		// 300000 ms for a window of 5 minutes, and it stops after the first successful merge.
		for (TimedCounterRecord r : this.entries) {
			if (Math.abs(record.getDate() - r.getDate()) > this.windowMinutes * 1000 * 60)
				break;
			else {
				// Entries whose combined size would pass maxWeight are skipped: with maxWeight 10,
				// sizes 6 and 5 give 11, so the next entry is tried.
				if (r.size() + record.size() > this.maxWeight)
					continue;
				else
					appended = r.merge(record);
			}

			if (appended)
				break;
		}

		if (!appended)
			this.entries.add(record);

		// Sorting must come before trimming, because trimExpired only ever removes the last
		// element.
		Collections.sort(entries, ENTRY_ORDER);

		// Purge éventuelle.
		trimExpired();

		// Count and total grow for every record, merged or not; txCount is a short and wraps after
		// 32767.
		this.txCount++;
		this.totalValue += record.getTotal();
	}

	private void trimExpired() {

		while (!this.entries.isEmpty()) {

			// Drops the last entry while there are too many or it is too old; long arithmetic
			// gives 2592000000 ms for 30 days.
			if (this.entries.size() > this.maxEntries
					|| System.currentTimeMillis()
							- this.entries.get(this.entries.size() - 1)
									.getDate() > this.maxAgeDays * 1000L * 60L
							* 60L * 24L)
				this.entries.remove(this.entries.size() - 1);
			else
				break;
		}
	}

	public short getCount() {
		return this.txCount;
	}

	public long getTotalValue() {
		return this.totalValue;
	}

	public long getCursor() {
		return this.cursor;
	}

	public void setCursor(final long cursor) {
		this.cursor = cursor;
	}

	/**
	 * Clears only the counters; entries and cursor stay, while clear empties only the entries.
	 */
	public void reset() {
		this.txCount = 0;
		this.totalValue = 0;
	}

	public List<TimedCounterRecord> getEntries() {
		// The live list is returned, so changes by callers skip the sort and trim rules.
		return this.entries;
	}

	public int size() {
		return this.entries.size();
	}

	public void clear() {
		this.entries.clear();
	}

	@Override
	public boolean accepts(LogState state) {
		// Any entries already in state are replaced by copies of this log, and the method always
		// returns true.
		state.entries.clear();

		for (final TimedCounterRecord r : this.entries) {

			final LogEntry e = new LogEntry();
			e.date = r.getDate();
			e.serverId = r.getServerId();
			e.label = r.getLabel();

			for (Iterator<ObjectPair<Integer, Short>> it = r.entries(); it
					.hasNext();) {
				final ObjectPair<Integer, Short> pair = it.next();

				final RefQuantity q = new RefQuantity();
				q.refId = pair.getFirst();
				q.quantity = pair.getSecond();
				e.entries.add(q);
			}

			e.total = r.getTotal();
			state.entries.add(e);
		}

		state.count = this.txCount;
		state.totalValue = this.totalValue;
		state.cursor = this.cursor;
		return true;

	}

	@Override
	public boolean rejects(final LogState state) {
		// Rebuilds the entries without sorting or trimming. An entry that throws while being built
		// is logged and skipped, the rest are kept, and the method always returns true.
		this.entries.clear();

		for (final LogEntry e : state.entries) {

			try {
				final TimedCounterRecord r = new TimedCounterRecord();
				r.setServerId(e.serverId);
				r.setLabel(e.label);
				r.setDate(e.date);

				for (final RefQuantity q : e.entries)
					r.addCount(q.refId, q.quantity);

				r.setTotal(e.total);
				this.entries.add(r);
			}

			catch (Exception exc) {
				LOG.error(
						"Exception lors de la dé-serialisation du log de transaction "
								+ e, exc);
			}
		}

		this.txCount = state.count;
		this.totalValue = state.totalValue;
		this.cursor = state.cursor;
		return true;
	}

}
