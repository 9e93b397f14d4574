/*
 * Combines the file handlers held in the list with a logical AND, so a path passes only when every
 * handler accepts it, tried in list order.
 */
package unnamed;

import java.io.File;
import java.util.Enumeration;

public class AndFileSelector extends ElementList {
	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder();
		// An empty list renders as an empty string.
		if (hasElements()) {
			buf.append("{andselect: ");
			buf.append(super.toString());
			buf.append("}");
		}
		return buf.toString();
	}

	@Override
	public boolean handle(File originPath, String relativePath, File duplicate) {
		validate();
		Enumeration list = elements();
		while (list.hasMoreElements()) {
			FileHandler handler = (FileHandler) list.nextElement();
			// Stops at the first rejection, so later handlers are not called; an empty list yields
			// true.
			if (!handler.handle(originPath, relativePath, duplicate)) {
				return false;
			}
		}
		return true;
	}
}
