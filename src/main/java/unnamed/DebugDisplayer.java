/*
 * Singleton displayer that clears its cells and then adds one cell for each of the first amount
 * rows of map.
 */
package unnamed;

public class DebugDisplayer extends CellDisplayer {
	private static final DebugDisplayer INSTANCE = new DebugDisplayer();
	private static final String DISPLAYER_NAME = "debugDisplayer";
	
	public static DebugDisplayer getInstance() {
		return INSTANCE;
	}
	
	private DebugDisplayer() {
		super("debugDisplayer", Sound.DEFAULT);
	}
	
	public void load(final int amount, final int[][] map) {
		clear();
		for (int i = 0; i < amount; ++i) {
			final int[] values = map[i];
			// Each row needs at least three ints, and the third is cast to short.
			addCell(values[0], values[1], (short)values[2]);
		}
	}
}
