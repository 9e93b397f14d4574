/*
 * Holds one guild bonus id with a buy date and an activation date, and keeps a list of
 * GuildBonusListener observers. Only a change to the activation date notifies them; the buy date
 * is updated silently.
 */
package unnamed;

import java.util.ArrayList;

final class GuildBonusModel
  implements TargetSelector
{
  private final ArrayList<GuildBonusListener> observers = new ArrayList();

  private final int bonusId;
  /**
   * Final and updated through set, so getFirstArea and getSecondArea always return the same two
   * objects.
   */
  private final AuctionDate buyDate = new AuctionDate(AuctionDate.DEFAULT);

  private final AuctionDate activationDate = new AuctionDate(AuctionDate.DEFAULT);

  GuildBonusModel(int bonusId)
  {
    this.bonusId = bonusId;
  }

  public int getRange()
  {
    return this.bonusId;
  }

  public ConstructionTimeId getFirstArea()
  {
    return this.buyDate;
  }

  public ConstructionTimeId getSecondArea()
  {
    return this.activationDate;
  }

  void setBuyDate(ConstructionTimeId buyDate)
  {
    this.buyDate.set(buyDate);
  }

  void setActivationDate(ConstructionTimeId activationDate)
  {
    this.activationDate.set(activationDate);
    notifyObservers();
  }

  private void notifyObservers() {
    // The size is read once, so observers added during notification are not called in this round.
    int tabSize = this.observers.size();

    for (int i = 0; i < tabSize; i++)
      this.observers.get(i).onBonusChanged(this);
  }

  public boolean canTarget(GuildBonusListener observer)
  {
    // A duplicate observer is rejected and false is returned.
    return (!this.observers.contains(observer)) && (this.observers
      .add(observer));
  }

  public boolean canTargetAlly(GuildBonusListener observer)
  {
    return this.observers.remove(observer);
  }

  public String toString() {
    return "GuildBonusModel{m_activationDate=" + this.activationDate + ", m_bonusId=" + this.bonusId + ", m_buyDate=" + this.buyDate + '}';
  }
}
