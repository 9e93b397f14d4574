/*
 * Pairs an int index with a String label; both fields are final.
 */
package unnamed;

class IndexedLabel
{
	final int index;
	final String label;
	
	IndexedLabel(final int index, final String label) {
		super();
		this.index = index;
		this.label = label;
	}
}
