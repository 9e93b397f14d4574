/*
 * Tree node holding a FrameTimer, a fixed parent link and a mutable child list.
 */
package unnamed;

import java.util.ArrayList;

class TreeEntry {

	final FrameTimer value;

	final TreeEntry parent;

	ArrayList<TreeEntry> children = new ArrayList<TreeEntry>();

	TreeEntry(FrameTimer value, TreeEntry parent) {
		this.value = value;
		this.parent = parent;
	}

}
