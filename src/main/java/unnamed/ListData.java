package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A list of entries by key, as a channel's item store receives it (ListSyncTask).
 */
public class ListData {
	/**
	 * LinkedHashMap keeps arrival order; a repeated key replaces its item in place.
	 */
	final Map<String, Item5> items = new LinkedHashMap<String, Item5>();
}
