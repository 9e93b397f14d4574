/*
 * Appearance that remembers its BubbleBorder child so callers can fetch it directly. reset clears
 * that reference after the superclass reset.
 */
package unnamed;

public class InteractiveBubbleAppearance extends Appearance
{
  public static final String TAG = "InteractiveBubbleAppearance";
  private BubbleBorder bubbleBorder = null;


  @Override
  public void addChild(Widget widget)
  {
    super.addChild(widget);

    // A later BubbleBorder child replaces the earlier reference.
    if (widget instanceof BubbleBorder)
    {
      this.bubbleBorder = (BubbleBorder) widget;
    }
  }


  @Override
  public String getTag()
  {
    return "InteractiveBubbleAppearance";
  }


  public BubbleBorder getBubbleBorder()
  {
    return this.bubbleBorder;
  }


  @Override
  public void reset()
  {
    super.reset();
    this.bubbleBorder = null;
  }
}
