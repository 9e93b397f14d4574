/*
 * Forwards experience values to a StatusSource. When the holder is active, the value goes to its
 * source's setTimestamp. Otherwise an ItemException is thrown. onGain and show both chain to
 * addXp.
 */
package unnamed;

public class ItemXpController
{
  private final StatusSource xpHolder;


  public ItemXpController(StatusSource xpHolder)
  {
    this.xpHolder = xpHolder;
  }


  public void addXp(long xp)
  {
    if (this.xpHolder.isActive())
    {
      ((TimestampedAreaState) this.xpHolder.getSource()).setTimestamp(xp);
    }
    else
    {
      throw new ItemException("pas d'xp sur l'item");
    }
  }


  public StatusSource getXpHolder()
  {
    return this.xpHolder;
  }


  /**
   * Same as {@link #addXp(long)}: what happens when the holder gains that experience.
   */
  public void onGain(long xp)
  {
    this.addXp(xp);
  }


  /**
   * Same as {@link #onGain(long)}.
   */
  public void show(long xp)
  {
    this.onGain(xp);
  }


  public StatusSource getOwner()
  {
    // Returns the same holder as getXpHolder.
    return this.getXpHolder();
  }


  @Override
  public String toString()
  {
    return "ItemXpController{m_xpHolder=" + this.xpHolder + '}';
  }
}
