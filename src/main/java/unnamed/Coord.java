package unnamed;

/**
 * A map cell's (x, y) position; ObjectCache hands out one instance per position.
 */
public class Coord {
	public final int x;
	public final int y;

	public Coord(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
