package unnamed;

import java.util.ArrayList;

/**
 * Table: a list whose rows are laid out in its columns (Column children), each row of the cell
 * height; its preferred height holds between the minimum and maximum numbers of rows.
 */
public class TableList extends ColumnLayout {
    public static final String TAG = "Table";

    protected int cellHeight = 20;
    protected int minRows = 1;
    /**
     * Zero or below means no row limit in the preferred height.
     */
    protected int maxRows = -1;
    protected ScrollBarPolicy scrollBarBehaviour = ScrollBarPolicy.WHEN_NEEDED;
    AxisSizer columnSizer;

    @Override
    public String getTag() {
        return TAG;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(final int cellHeight) {
        this.cellHeight = cellHeight;
        invalidateLayout();
    }

    public int getMinRows() {
        return minRows;
    }

    public void setMinRows(final int minRows) {
        // Unlike setCellHeight, this does not invalidate the layout.
        this.minRows = minRows;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(final int maxRows) {
        // Like setMinRows, this leaves the layout valid.
        this.maxRows = maxRows;
    }

    public ScrollBarPolicy getScrollBarBehaviour() {
        return scrollBarBehaviour;
    }

    public void setScrollBarBehaviour(final ScrollBarPolicy scrollBarBehaviour) {
        this.scrollBarBehaviour = scrollBarBehaviour;
    }

    public ArrayList<Column> getColumns() {
        final ArrayList<Column> columns = new ArrayList<Column>();
        // Only Column children count, in child order; other children are skipped.
        for (final UiElement child : children) {
            if (child instanceof Column) {
                columns.add((Column) child);
            }
        }
        return columns;
    }

    public int getColumnCount() {
        return getColumns().size();
    }

    /**
     * The rows are rendered by the columns' renderers.
     */
    @Override
    public ArrayList<ListItemRenderer> getRenderers() {
        // Column renderers are appended after the superclass's renderers; a column without one
        // adds nothing.
        final ArrayList<ListItemRenderer> renderers = super.getRenderers();
        for (final Column column : getColumns()) {
            final ListItemRenderer renderer = column.getRenderer();
            if (renderer != null) {
                renderers.add(renderer);
            }
        }
        return renderers;
    }

    @Override
    public ExtendedDimension getPreferredSize() {
        final ExtendedDimension pref = super.getPreferredSize();
        // A non-negative explicit preferred height wins and the rows are not counted.
        if (preferredSize.height >= 0) {
            return pref;
        }
        // Example: minRows 1, maxRows 5 and 8 items give 5 rows, so 100 plus insets at cellHeight
        // 20; an empty list still gets one row.
        int rows = Math.max(minRows, content.size());
        if (maxRows > 0) {
            rows = Math.min(rows, maxRows);
        }
        int width = 0;
        for (final Column column : getColumns()) {
            // Negative cell widths count as zero.
            width += Math.max(0, column.getCellWidth());
        }
        // The width never drops below the superclass's preferred width.
        return new ExtendedDimension(Math.max(pref.width, width + getInsetsWidth()), rows * cellHeight + getInsetsHeight());
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        cellHeight = 20;
        minRows = 1;
        maxRows = -1;
        scrollBarBehaviour = ScrollBarPolicy.WHEN_NEEDED;
    }
}
