/*
 * Orders strings with the default-locale Collator rather than by raw char values; the stored owner
 * plays no part in compare.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

class CollatorComparator implements Comparator<String> {
	final ChatPacketHandler owner;
	CollatorComparator(ChatPacketHandler handler) {
		this.owner = handler;
	}
	@Override
	public int compare(String first, String second) {
		return Collator.getInstance().compare(first, second);
	}
}
