/*
 * Holds an id, a request, its source and an index array in final fields. The package-private
 * constructor limits creation to this package, and the array is stored and returned as the same
 * reference.
 */
package unnamed;

public final class ResultEntry {
	private final int id;
	private final Request item;
	private final int[] indices;
	private final Source source;

	ResultEntry(final int id, final Request item, final Source source, final int[] indices) {
		this.id = id;
		this.item = item;
		this.indices = indices;
		this.source = source;
	}

	public int getId() {
		return id;
	}

	public Request getItem() {
		return item;
	}

	public int[] getIndices() {
		return indices;
	}

	public Source getSource() {
		return source;
	}
}
