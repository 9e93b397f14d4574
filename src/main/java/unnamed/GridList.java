package unnamed;

/**
 * List widget laying its cells in a grid: cells of the cell size, in rows (horizontal) or in
 * columns. With autoIdealSize, its preferred size holds between the minimum and maximum numbers
 * of columns and rows of cells, as many as the content needs; beyond that it scrolls, the
 * offset being the index of the first cell shown. With a scroll bar, the bar's slider (held by
 * scrollContainer) is laid along the list's right edge; its value is the share of the scroll range
 * shown (0 the first line, 1 the last), which computeListOffset turns back into an offset.
 */
public class GridList extends ColumnLayout {
    public static final String TAG = "GridList";

    protected ExtendedDimension cellSize = new ExtendedDimension(32, 32);
    protected boolean autoIdealSize;
    protected int idealSizeMinColumns = 1;
    protected int idealSizeMaxColumns = -1;
    protected int idealSizeMinRows = 1;
    protected int idealSizeMaxRows = -1;
    protected boolean scrollBar;
    protected ScrollBarPolicy scrollBarBehaviour;
    protected boolean scrollOnMouseWheel = true;
    protected Projection listLayoutMode;
    protected int isoColumnCount;
    protected boolean isoPositiveFactor;
    protected float listOffset;
    protected ScrollMode scrollMode = ScrollMode.BOUNDED;
    /**
     * Integer.MIN_VALUE means no drag is under way.
     */
    private int dragOriginY = Integer.MIN_VALUE;
    /**
     * Holder of the list's scroll bar, made when the list gets one (setScrollBar(true)); its
     * slider is the bar, a child of the list.
     */
    ScrollContainer scrollContainer;
    /**
     * Told each time the list's content is set (after its cells are rebuilt); a listener may
     * remove itself while told.
     */
    private final java.util.ArrayList<Updatable3> updateListeners = new java.util.ArrayList<Updatable3>();
    /** Told when the list is given back (onCheckIn); each may remove itself. */
    private final java.util.ArrayList<ClosingListener> closingListeners = new java.util.ArrayList<ClosingListener>();

    /*
     * The list's selection, as its cell listeners (SelectionHandler, ToggleSelectionHandler,
     * ClearSelectionHandler, through their ItemPanelOwner) change it: a click selects a cell
     * (while selection is enabled; a cell without item only when empty selection is allowed; the
     * selected cell again clears it when deselectOnReselect is set), a hover highlights it (the
     * highlight frame laid over the cell, within the list's frame insets).
     */
    boolean selectionEnabled = true;
    boolean deselectOnReselect;
    boolean allowEmptySelection;
    HandSlotElement selectedSlot;
    HandSlotElement highlightedSlot;
    HighlightFrame highlight;
    Appearance frameElement;

    /**
     * Selects the cell (null clears the selection) and tells the interface of the list's
     * "selectedValue".
     */
    static void access$2900(final GridList list, final HandSlotElement slot) {
        // The slot is taken as given; nothing checks that it is a cell of this list.
        list.selectedSlot = slot;
        PropertyBus.getInstance().firePropertiesChanged(list, "selectedValue");
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public ExtendedDimension getCellSize() {
        return cellSize;
    }

    public void setCellSize(final ExtendedDimension cellSize) {
        this.cellSize = cellSize;
        invalidateLayout();
    }

    public void setAutoIdealSize(final boolean autoIdealSize) {
        this.autoIdealSize = autoIdealSize;
    }

    public void setIdealSizeMinColumns(final int value) {
        this.idealSizeMinColumns = value;
    }

    public void setIdealSizeMaxColumns(final int value) {
        this.idealSizeMaxColumns = value;
    }

    public void setIdealSizeMinRows(final int value) {
        this.idealSizeMinRows = value;
    }

    public void setIdealSizeMaxRows(final int value) {
        this.idealSizeMaxRows = value;
    }

    public boolean isScrollBar() {
        return scrollBar;
    }

    public void setScrollBar(final boolean scrollBar) {
        this.scrollBar = scrollBar;
        // The bar is made only once. Turning the flag off later keeps it but hides it, since
        // isScrollBarShown then answers false.
        if (scrollBar && scrollContainer == null) {
            scrollContainer = new ScrollContainer();
            scrollContainer.onCheckOut();
            final Slider bar = scrollContainer.getSlider();
            bar.setElementMap(elementMap);
            addChild(bar);
            // The bar gets the list's map and is added as a child before it is initialized, like
            // any built element. Its value is then set from the offset.
            bar.onAttributesInitialized();
            bar.onChildrenAdded();
            updateScrollBar();
        }
        invalidateLayout();
    }

    /**
     * Whether the scroll bar is shown: never without one or when force-hidden, always when
     * force-displayed, else when the lines do not all fit.
     */
    protected boolean isScrollBarShown() {
        // With no policy (null), the bar shows only when the lines overflow.
        if (!scrollBar || scrollContainer == null || scrollBarBehaviour == ScrollBarPolicy.FORCE_HIDE) {
            return false;
        }
        if (scrollBarBehaviour == ScrollBarPolicy.FORCE_DISPLAY) {
            return true;
        }
        // Lines stack across the line direction: horizontal rows stack by cell height against the
        // content height.
        final int cell = horizontal ? cellSize.height : cellSize.width;
        final int room = horizontal ? getAppearance().getContentHeight() : getAppearance().getContentWidth();
        // The full width is used here, not the width less the bar. getCellsPerLine subtracts the
        // bar width, which calls back into this method.
        final int perLine = cellsPerLine(horizontal ? getAppearance().getContentWidth() : getAppearance().getContentHeight());
        // This is a ceiling division: 10 cells at 4 per line make 3 lines. At 32 px these need 96,
        // more than a room of 80, so the bar shows.
        final int lines = (content.size() + perLine - 1) / perLine;
        return cell > 0 && room > 0 && lines * cell > room;
    }

    /**
     * Puts the bar's value at the share of the scroll range the offset stands at.
     */
    protected void updateScrollBar() {
        if (scrollContainer == null) {
            return;
        }
        final int perLine = getCellsPerLine();
        final int lines = (content.size() + perLine - 1) / perLine;
        final float ratio = lines <= 1 ? 0.0F : (float) (getOffset() / perLine) / (lines - 1);
        final Slider bar = scrollContainer.getSlider();
        bar.setValue(bar.valueFromRatio(ratio));
    }

    private int getScrollBarWidth() {
        if (!isScrollBarShown()) {
            return 0;
        }
        return Math.max(0, scrollContainer.getSlider().getPrefSize().width);
    }

    // ---- update listeners ---------------------------------------------------------------------

    public void addListener(final Updatable3 listener) {
        // A null listener or one already added is ignored.
        if (listener != null && !updateListeners.contains(listener)) {
            updateListeners.add(listener);
        }
    }

    public void removeListener(final Updatable3 listener) {
        updateListeners.remove(listener);
    }

    public void addListener(final ClosingListener listener) {
        if (listener != null && !closingListeners.contains(listener)) {
            closingListeners.add(listener);
        }
    }

    public void removeListener(final ClosingListener listener) {
        closingListeners.remove(listener);
    }

    /** The closing listeners are told before the list is given back. */
    @Override
    public void onCheckIn() {
        // The loop runs over a copy, so a listener removing itself does not break it.
        for (final ClosingListener listener : new java.util.ArrayList<ClosingListener>(closingListeners)) {
            listener.onClose();
        }
        // The listeners are told before the list is given back.
        super.onCheckIn();
    }

    /**
     * Sets the content as the list does, then tells the update listeners.
     */
    @Override
    public void setContent(final Object value) {
        super.setContent(value);
        // The bar is updated after the new content is in; listeners come last.
        updateScrollBar();
        // The loop runs over a copy, so a listener may remove itself while told.
        for (final Updatable3 listener : new java.util.ArrayList<Updatable3>(updateListeners)) {
            listener.onUpdate();
        }
    }

    public ScrollBarPolicy getScrollBarBehaviour() {
        return scrollBarBehaviour;
    }

    public void setScrollBarBehaviour(final ScrollBarPolicy scrollBarBehaviour) {
        this.scrollBarBehaviour = scrollBarBehaviour;
    }

    public void setScrollOnMouseWheel(final boolean scrollOnMouseWheel) {
        this.scrollOnMouseWheel = scrollOnMouseWheel;
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(final ScrollMode scrollMode) {
        this.scrollMode = scrollMode;
    }

    /**
     * Number of cells in each line of the grid.
     */
    public void setNumByLines(final int count) {
        // With equal minimum and maximum the column count is fixed. This only works through the
        // automatic ideal size.
        setIdealSizeMinColumns(count);
        setIdealSizeMaxColumns(count);
    }

    public Projection getListLayoutMode() {
        return listLayoutMode;
    }

    /**
     * Flat grid or isometric one (cells on diagonals, isoColumnCount per line).
     */
    public void setListLayoutMode(final Projection listLayoutMode) {
        this.listLayoutMode = listLayoutMode;
    }

    public void setIsoColumnCount(final int isoColumnCount) {
        this.isoColumnCount = isoColumnCount;
    }

    public void setIsoPositiveFactor(final boolean isoPositiveFactor) {
        this.isoPositiveFactor = isoPositiveFactor;
    }

    /**
     * Number of cells per line (row when horizontal, column otherwise) the width allows.
     */
    public int getCellsPerLine() {
        // Only a horizontal list gives up width to the bar.
        return cellsPerLine(horizontal ? getAppearance().getContentWidth() - getScrollBarWidth() : getAppearance().getContentHeight());
    }

    private int cellsPerLine(final int room) {
        final int cell = horizontal ? cellSize.width : cellSize.height;
        if (room <= 0 || cell <= 0) {
            // With no room or no cell size, the minimum (at least 1) is used. Callers divide by
            // this value, so it is never 0.
            return Math.max(1, horizontal ? idealSizeMinColumns : idealSizeMinRows);
        }
        return Math.max(1, room / cell);
    }

    public int getColumnCount() {
        final int perLine = getCellsPerLine();
        // A vertical list's columns are its lines: 10 cells at 3 per column make 4 columns.
        return horizontal ? perLine : (content.size() + perLine - 1) / perLine;
    }

    /**
     * Index of the first cell shown.
     */
    public int getOffset() {
        return Math.round(listOffset);
    }

    public float getListOffset() {
        return listOffset;
    }

    public void setListOffset(final float listOffset) {
        final int count = content.size();
        if (scrollMode == ScrollMode.CIRCULAR && count > 0) {
            // A circular offset wraps into 0..count-1, negatives too: -3 in 10 cells gives 7.
            this.listOffset = ((listOffset % count) + count) % count;
        } else {
            // A bounded offset is clamped to 0..count-1, and an empty list gives 0. It is a cell
            // index, not rounded to a line.
            this.listOffset = Math.max(0.0F, Math.min(listOffset, Math.max(0, count - 1)));
        }
        updateScrollBar();
        invalidateLayout();
    }

    /**
     * Offset that shows the cell of that value: the first cell of its line (the current offset
     * when the list does not hold the value).
     */
    public int getSelectedOffsetByValue(final Object value) {
        final int index = content.indexOf(value);
        if (index < 0) {
            return getOffset();
        }
        final int perLine = getCellsPerLine();
        // This is the first cell of the value's line: index 10 at 4 per line gives 8.
        return index / perLine * perLine;
    }

    /**
     * Offset (first cell index) of the line at the given share (0 to 1) of the scroll range.
     */
    public float computeListOffset(final float ratio) {
        final int perLine = getCellsPerLine();
        final int lines = (content.size() + perLine - 1) / perLine;
        return Math.round(Math.max(0.0F, Math.min(1.0F, ratio)) * Math.max(0, lines - 1)) * perLine;
    }

    /**
     * A drag over the list scrolls it a line each time the pointer crosses a cell's height; the
     * drag's first event only marks where it starts. Answers whether the list moved.
     */
    public boolean onDrag(final DragEvent event) {
        if (dragOriginY == Integer.MIN_VALUE) {
            dragOriginY = event.getY();
            return false;
        }
        // This guards the division against a zero cell height.
        final int cellHeight = Math.max(1, cellSize.height);
        // The division truncates, so only whole cells count. The origin moves by those alone: 70
        // px at 32 px gives 2 lines and keeps 6 px for the next event.
        final int lines = (event.getY() - dragOriginY) / cellHeight;
        if (lines == 0) {
            return false;
        }
        dragOriginY += lines * cellHeight;
        // The change goes through setListOffset, so clamping or wrapping and the bar update apply.
        setListOffset(listOffset + lines * getCellsPerLine());
        return true;
    }

    /**
     * Ends the current drag.
     */
    public void endDrag() {
        dragOriginY = Integer.MIN_VALUE;
    }

    public HandSlotElement getRenderableByOffset(final int offset) {
        return getCell(offset);
    }

    public java.util.List<HandSlotElement> getRenderables() {
        return cells;
    }

    @Override
    public ExtendedDimension getPreferredSize() {
        final PlacedWidget container = getContainer();
        if (!autoIdealSize && preferredSize.width < 0 && preferredSize.height < 0 && getLayoutData() == null && container != null) {
            // Neither sized to its content nor placed by layout data: the list takes its
            // container's room (the character choice's list, its 800 x 560 panel).
            return new ExtendedDimension(container.getWidth(), container.getHeight());
        }
        // a size of 0, as a size not set, leaves the list its ideal size (ContainerWidget.getPreferredSize)
        if (!autoIdealSize || preferredSize.height > 0) {
            return super.getPreferredSize();
        }
        // An empty list sizes as one cell, so the list never collapses to nothing.
        final int count = Math.max(1, content.size());
        // A horizontal list starts with every cell in one row, a vertical one with a single
        // column.
        int columns = horizontal ? count : 1;
        if (preferredSize.width > 0 && cellSize.width > 0) {
            // a set width holds the columns it has room for (the shortcut bar's 31: one column)
            columns = Math.max(1, (preferredSize.width - getInsetsWidth()) / cellSize.width);
        }
        // A maximum of 0 or less (-1 by default) sets no bound.
        if (idealSizeMaxColumns > 0) {
            columns = Math.min(columns, idealSizeMaxColumns);
        }
        // The minimum is applied after the maximum, so it wins when they conflict.
        columns = Math.max(columns, idealSizeMinColumns);
        // 10 cells in 4 columns make 3 rows, which is 96 px at 32 px plus insets.
        int rows = (count + columns - 1) / columns;
        if (idealSizeMaxRows > 0) {
            rows = Math.min(rows, idealSizeMaxRows);
        }
        rows = Math.max(rows, idealSizeMinRows);
        // A set width is kept; only the height comes from the rows.
        if (preferredSize.width > 0) {
            return new ExtendedDimension(super.getPreferredSize().width, rows * cellSize.height + getInsetsHeight());
        }
        return new ExtendedDimension(columns * cellWidth(container == null ? 0 : container.getWidth()) + getInsetsWidth(), rows * cellSize.height + getInsetsHeight());
    }

    /**
     * A cell's width in a room of the given width: a share of it when the cell size gives its
     * width in percent (as the character sheet's ExtendedDimension(100.0f, 32)), else the cell size's.
     */
    private int cellWidth(final int room) {
        // A percent width is a share of the room: 50% of 300 gives 150, rounded.
        return cellSize.getPrefWidth() >= 0.0F ? Math.round(room * cellSize.getPrefWidth() / 100.0F) : cellSize.width;
    }

    /**
     * Places the cells from the offset on, line after line from the top-left corner; the cells
     * before the offset and past the room are hidden.
     */
    @Override
    public void validate() {
        if (!layoutValid) {
            final int perLine = getCellsPerLine();
            final int height = getAppearance().getContentHeight();
            final int width = getAppearance().getContentWidth();
            final int offset = getOffset();
            // Cells share the width left beside the bar.
            final int cellWidth = cellWidth(width - getScrollBarWidth());
            for (int i = 0; i < cells.size(); i++) {
                final HandSlotElement cell = cells.get(i);
                // Cells before the offset get a negative index here and are hidden below.
                final int shown = i - offset;
                final int line = shown / perLine;
                final int place = shown % perLine;
                final int x = horizontal ? place * cellWidth : line * cellWidth;
                final int y = height - (horizontal ? (line + 1) * cellSize.height : (place + 1) * cellSize.height);
                cell.setSize(cellWidth, cellSize.height);
                cell.setPosition(getAppearance().getLeftInset() + x, getAppearance().getBottomInset() + y);
                // Comparing with max(width, cellWidth) lets one cell wider than the room still
                // show at x 0.
                cell.setVisible(shown >= 0 && x + cellWidth <= Math.max(width, cellWidth) && y >= 0);
            }
            if (scrollContainer != null) {
                final Slider bar = scrollContainer.getSlider();
                final int barWidth = getScrollBarWidth();
                bar.setVisible(barWidth > 0);
                bar.setSize(barWidth, height);
                // The bar takes the full content height at the right edge, over the room the cells
                // left for it.
                bar.setPosition(getAppearance().getLeftInset() + width - barWidth, getAppearance().getBottomInset());
            }
            layoutValid = true;
        }
        // Cells are validated every call, even when the layout is already valid.
        for (final HandSlotElement cell : cells) {
            cell.validate();
        }
        if (scrollContainer != null && scrollContainer.getSlider().isVisible()) {
            scrollContainer.getSlider().validate();
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        horizontal = true;
        cellSize = new ExtendedDimension(32, 32);
        autoIdealSize = false;
        idealSizeMinColumns = 1;
        idealSizeMaxColumns = -1;
        idealSizeMinRows = 1;
        idealSizeMaxRows = -1;
        scrollBar = false;
        scrollBarBehaviour = null;
        scrollOnMouseWheel = true;
        listLayoutMode = null;
        isoColumnCount = 0;
        isoPositiveFactor = false;
        listOffset = 0.0F;
        scrollMode = ScrollMode.BOUNDED;
        scrollContainer = null;
        dragOriginY = Integer.MIN_VALUE;
        selectionEnabled = true;
        deselectOnReselect = false;
        allowEmptySelection = false;
        selectedSlot = null;
        highlightedSlot = null;
        // Listeners are cleared so a pooled list does not tell its former users.
        updateListeners.clear();
        closingListeners.clear();
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof GridList) {
            final GridList g = (GridList) copy;
            // The size is copied so the two lists do not share one dimension.
            g.cellSize = cellSize.copy();
            g.autoIdealSize = autoIdealSize;
            g.idealSizeMinColumns = idealSizeMinColumns;
            g.idealSizeMaxColumns = idealSizeMaxColumns;
            g.idealSizeMinRows = idealSizeMinRows;
            g.idealSizeMaxRows = idealSizeMaxRows;
            g.scrollBarBehaviour = scrollBarBehaviour;
            g.scrollOnMouseWheel = scrollOnMouseWheel;
            g.scrollMode = scrollMode;
            // setScrollBar gives the copy its own bar. The offset, selection and listeners are not
            // copied.
            g.setScrollBar(scrollBar);
            g.listLayoutMode = listLayoutMode;
            g.isoColumnCount = isoColumnCount;
            g.isoPositiveFactor = isoPositiveFactor;
        }
    }
}
