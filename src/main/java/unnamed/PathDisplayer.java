package unnamed;

public class PathDisplayer extends CellDisplayer {
	private static final String PATH_DISPLAYER_NAME = "pathDisplayer";

	private static final PathDisplayer INSTANCE = new PathDisplayer();

	public static PathDisplayer getInstance() {
		return INSTANCE;
	}

	private PathDisplayer() {
		super(PATH_DISPLAYER_NAME, LayerStyle.PATH);
	}

	public void loadFromData(CellPath source) {
		// Clearing first makes a reload replace the old cells instead of adding to them.
		clear();
		int count = source.getCount();
		for (int i = 0; i < count; i++) {
			// each entry holds two coordinates and a third value stored as a short
			int[] data = source.getEntry(i);
			// The cast keeps only the low 16 bits of the third value, so larger values wrap
			// around.
			addCell(data[0], data[1], (short) data[2]);
		}
	}
}
