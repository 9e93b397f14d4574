/*
 * Returns every GuildStatus constant, ordered by a comparator built from the given
 * characteristics.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EnumSorter {

	private EnumSorter() {
		super();
	}

	public static List<GuildStatus> sortedValues(final EventContext<Characteristic> characteristics) {
		if(characteristics == null) {
			return Collections.emptyList();
		}
		// The list wraps a fresh values() array, so sorting it in place is fine, but the result is
		// fixed-size.
		final List<GuildStatus> statuses = Arrays.asList(GuildStatus.values());
		Collections.sort(statuses, new GuildStatusComparator(characteristics));
		return statuses;
	}
	
}
