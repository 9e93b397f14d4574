/*
 * Sorts EventTargets by the rank of their GuildStatus, lower rank first, and falls back to
 * getOrder ascending when the ranks match.
 */
package unnamed;

import java.util.Comparator;

final class ElementOrderComparator implements Comparator<EventTarget> {

	@Override
	public int compare(EventTarget o1, EventTarget o2) {
		GuildStatus status1 = o1.getStatus();
		GuildStatus status2 = o2.getStatus();

		byte rank1 = status1.getRank();
		byte rank2 = status2.getRank();

		// Example: ranks 2 and 5 give -1 at once, without reading the orders.
		if (rank1 != rank2) return rank1 < rank2 ? -1 : 1;

		// Equal orders compare as equal and return 0.
		return o1.getOrder() < o2.getOrder() ? -1 : (o1.getOrder() > o2.getOrder() ? 1 : 0);
	}
}
