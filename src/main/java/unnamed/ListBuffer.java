package unnamed;

import java.util.ArrayList;

/**
 * A list of gems read apart from its owner: BufferedListCopier reads an old FifthSection into one
 * and copies its entries over the section's own (RawGemsPart, which is such a list with its
 * codec). Each entry is a gem's reference id.
 */
public class ListBuffer {

	/**
	 * Entries keep their read order; duplicates are not rejected.
	 */
	public final ArrayList<Integer> entries = new ArrayList<>();
}
