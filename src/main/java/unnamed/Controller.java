/*
 * Contract for a holder that accepts Cell2 values, checked through canAccept and isFull, and keeps
 * a position, flags, mode and Direction region; peekCell may return null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Controller {

	public boolean isOpen();

	public boolean canAccept(final Cell2 cell);

	public boolean isFull();

	public void insert(Cell2 cell);

	public void clear();

	public byte getMode();

	@Nullable
	public Cell2 peekCell();


	public int getX();

	public int getY();

	public short getFlags();


	public void set(int x, int y, short flags);

	public void setRegion(Direction region);

	public void reset();

	public boolean isDirty();

	public Direction getRegion();

}
