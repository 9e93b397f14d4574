/*
 * Contract for a game entity that can be ticked, reports its level, rank, size, id, score and
 * name, takes a speed and lists its cell positions.
 */
package unnamed;

import java.util.List;

public abstract interface GameEntity2 {
  public abstract boolean isAllowedAt(int paramInt, byte paramByte);

  public abstract void tick();

  public abstract int getLevel();

  public abstract int getRank();

  public abstract int getSize();

  public abstract long getId();

  public abstract int getScore();

  public abstract String getName();

  public abstract void setSpeed(short paramShort);

  public abstract boolean isOwnedBy(int paramInt);

  public abstract List<CellPosition> getItems();
}
