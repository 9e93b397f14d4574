/*
 * Immutable record of a cell's id, row, column and level, each set once by the constructor and
 * read back only through getters.
 */
package unnamed;

public class Cell {

	private final long id;
	private final int row;
	private final int column;
	private final int level;

	public Cell(long id, int row, int column, int level) {
		this.id = id;
		this.row = row;
		this.column = column;
		this.level = level;
	}

	public long getId() {
		return id;
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	public int getLevel() {
		return level;
	}

}
