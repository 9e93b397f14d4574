/*
 * Abstract base for a span that records an element mode, a parent MarkupNode, start and end
 * indices and an optional TabsAlignment. Subclasses supply the length and the findStart, findEnd
 * and findLength measurements against a SourceText.
 */
package unnamed;

public abstract class AbstractSpan extends SpanBase {
  /**
   * Defaults to NONE; only subclasses can change it, through setMode.
   */
  private ElementType mode = ElementType.NONE;
  protected MarkupNode parent;
  private int startIndex = 0;
  private int endIndex = 0;
  protected TabsAlignment target = null;

  public abstract int getLength();

  public ElementType getMode() {
    return mode;
  }

  protected void setMode(ElementType mode) {
    this.mode = mode;
  }

  public MarkupNode getParent() {
    return parent;
  }

  public void setParent(MarkupNode parent) {
    this.parent = parent;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public void setStartIndex(int startIndex) {
    this.startIndex = startIndex;
  }


  public int getEndIndex() {
    return endIndex;
  }

  public void setEndIndex(int endIndex) {
    this.endIndex = endIndex;
  }

  // Falls back to the parent's target when none is set here
  public TabsAlignment getResolvedTarget() {
    // A null local target defers to the parent's resolution; with no parent, null is returned.
    if (target == null && parent != null) {
      return parent.getResolvedTarget();
    }
    return target;
  }

  public void setTarget(TabsAlignment target) {
    this.target = target;
  }

  public abstract int findStart(SourceText defaultMetrics, int offset);

  public abstract int findEnd(SourceText defaultMetrics, int pos);

  public abstract int findLength(SourceText defaultMetrics, int maxWidth);
}
