/*
 * Orders GuildStatus values by where their keys stand in the owner's order sequence, with the
 * earlier position coming first.
 */
package unnamed;

import java.util.Comparator;

class IndexComparator implements Comparator<GuildStatus> {
	final DamageCurve owner;

	IndexComparator(DamageCurve grid) {
		this.owner = grid;
	}

	@Override
	public int compare(GuildStatus first, GuildStatus second) {
		return Integer.valueOf(this.owner.order.indexOf(first.getKey()))
				.compareTo(Integer.valueOf(this.owner.order.indexOf(second.getKey())));
	}
}
