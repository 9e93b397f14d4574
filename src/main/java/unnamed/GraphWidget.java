/*
 * Widget that shows a ChartRenderer and sizes itself from its data. Min width is entry count times
 * cell width, and min height is the cell height. setContent raises two flags. updateLayout uses
 * contentDirty to recompute the min size and invalidate the container. postLayout uses
 * needsRefresh to lay out the renderer again. initialize must run before onAttach or the setters,
 * because it creates graphView.
 */
package unnamed;

public class GraphWidget extends PlacedWidget {

  public static final String TAG = "graph";

  private ChartRenderer graphView;
  private ExtendedDimension cellSize = null;

  private boolean contentDirty = false;
  private boolean needsRefresh = false;

  private ChartData content = null;

  @Override
  public void onAttach() {
    super.onAttach();

    group.addChild(graphView.getEntity());
  }

  public void setContent(ChartData newGraph) {
    content = newGraph;
    graphView.setChartData(newGraph);

    needsRefresh = true;
    contentDirty = true;

    setNeedsToPreProcess();
    setNeedsToPostProcess();
  }

  /**
   * Only the width goes to the renderer; the height is used by updateContentSize.
   */
  public void setCellSize(ExtendedDimension size) {
    this.cellSize = size;

    graphView.setCellWidth(this.cellSize.width);
  }

  @Override
  public boolean isAppearanceCompatible(Appearance appearance) {
    return true;
  }

  @Override
  public String getTag() {
    return TAG;
  }

  public void clear() {
    graphView.clear();
  }

  private boolean updateContentSize() {
    // For example, 12 entries with a cell width of 20 give 240; null content gives width 0.
    final int currentTotalWidth = (content != null ? content.getEntries().size() : 0) * cellSize.width;
    final int currentTotalHeight = cellSize.height;

    final ExtendedDimension currentSize = getContentMinSize();
    // The min size is set when either the width or the height differs.
    if (currentSize.width != currentTotalWidth || currentSize.height != currentTotalHeight) {
      setMinSize(new ExtendedDimension(currentTotalWidth, currentTotalHeight));
      // contentDirty is cleared only when the size changed; otherwise it stays set and the size is
      // rechecked on the next layout pass.
      contentDirty = false;
      return true;
    }

    return false;
  }

  @Override
  public void validate() {
    super.validate();

    if (graphView != null) {
      graphView.layout(widgetSize, widgetAppearance.getMargin(), widgetAppearance.getBorder(), widgetAppearance.getPadding());
    }
  }

  @Override
  public boolean updateLayout(int updateId) {
    boolean invalidate = super.updateLayout(updateId);

    // The size is recomputed even when there is no container; only the container invalidation and
    // refresh depend on one.
    if (contentDirty && updateContentSize() && container != null) {
      container.invalidateMinSize();

      needsRefresh = true;
      setNeedsToPostProcess();
    }

    return invalidate;
  }

  @Override
  public boolean postLayout(int updateId) {
    boolean invalidate = super.postLayout(updateId);

    if (needsRefresh) {
      graphView.layout(widgetSize, widgetAppearance.getMargin(), widgetAppearance.getBorder(), widgetAppearance.getPadding());

      needsRefresh = false;
    }

    return invalidate;
  }

  @Override
  public void reset() {
    super.reset();
    content = null;
    // graphView and its attachment survive a reset; only the content and cell size are dropped.
    cellSize = null;
  }

  @Override
  public void initialize() {
    super.initialize();

    Appearance appearance = Appearance.checkOut();

    appearance.setWidget(this);
    setAppearance(appearance);

    graphView = new ChartRenderer();
    graphView.init();

    contentDirty = false;
    needsRefresh = false;

    cellSize = new ExtendedDimension(0, 0);
  }

  /**
   * Attribute ids are compared as String.hashCode values of the attribute names.
   */
  public static final int CONTENT_ID = "content".hashCode();
  public static final int CELL_SIZE_ID = "cellSize".hashCode();

  @Override
  public boolean setXMLAttribute(int id, String value, XmlAttributeParser managers) {
    if (id == CELL_SIZE_ID) {
      setCellSize(managers.getDimension(value));

      return true;
    }

    return super.setXMLAttribute(id, value, managers);
  }

  @Override
  public boolean setPropertyAttribute(int id, Object value) {
    if (id == CONTENT_ID) {
      // Throws ClassCastException if the value is not a ChartData.
      setContent((ChartData) value);
      return true;
    }

    return super.setPropertyAttribute(id, value);
  }
}
