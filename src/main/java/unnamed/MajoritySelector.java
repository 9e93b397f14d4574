package unnamed;

import java.io.File;
import java.util.Enumeration;

/**
 * The "majority" selector: selects a file when more of its selectors accept it than refuse it; a
 * tie goes to allowtie (true by default).
 */
public class MajoritySelector extends ElementList {
	private boolean allowtie = true;

	public void setAllowtie(final boolean allowtie) {
		this.allowtie = allowtie;
	}

	@Override
	public String toString() {
		final StringBuilder buf = new StringBuilder();
		// With no selectors the text is empty, not an empty pair of braces.
		if (hasElements()) {
			buf.append("{majorityselect: ").append(super.toString()).append('}');
		}
		return buf.toString();
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		validate();
		int yes = 0;
		int no = 0;
		// Every selector is asked, even after a majority is already certain.
		for (final Enumeration<FileHandler> e = elements(); e.hasMoreElements();) {
			if (e.nextElement().handle(baseDir, fileName, file)) {
				yes++;
			} else {
				no++;
			}
		}
		if (yes > no) {
			return true;
		}
		if (no > yes) {
			return false;
		}
		// A tie returns allowtie, and so does an empty list (0 against 0).
		return this.allowtie;
	}
}
