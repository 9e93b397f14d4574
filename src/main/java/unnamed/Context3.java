/*
 * Gives access to a world entry and to player information.
 */
package unnamed;

public interface Context3 {
  public EntryBase getWorld();

  public PlayerInfo getPlayerInfo();
}
