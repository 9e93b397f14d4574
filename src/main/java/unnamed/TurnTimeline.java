/*
 * Exposes a turn number as data fields: timelineElementType always gives 2, turn gives the current
 * turn, and any other name gives null. setTurn publishes a turn change on the property bus.
 */
package unnamed;

public class TurnTimeline extends BaseDataProvider
{
  public String[] getFields ()
  {
    return null;
  }

  public Object getFieldValue ( String fieldName )
  {
    if (fieldName.equals("timelineElementType"))
      return Integer.valueOf(2);
    if (fieldName.equals("turn"))
      return Integer.valueOf(this.turn);
    return null;
  }

  public int getTurn ()
  {
    return this.turn;
  }

  public void setTurn ( int turn )
  {
    this.turn = turn;
    // Published after the field is stored, so anything that reads the value on notice gets the new
    // turn.
    PropertyBus.getInstance().publish(this, "turn");
  }

  public static final String TURN_KEY = "turn";
  private int turn;
}
