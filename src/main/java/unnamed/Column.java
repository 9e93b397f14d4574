package unnamed;

/**
 * Column of a table: its id, title (name), cell width and whether the table may be sorted on
 * it; its ListItemRenderer child renders its cell in each row.
 */
public class Column extends PlacedWidget {
    public static final String TAG = "Column";

    protected String columnId;
    protected String name;
    /**
     * -1 means no width is set; resetDefaults restores it.
     */
    protected int cellWidth = -1;
    protected boolean sortable;
    /**
     * horizontal and expandable start true and sortable false; the initialisers, resetDefaults and
     * copyTo must keep these in step.
     */
    protected boolean horizontal = true;
    protected boolean expandable = true;

    @Override
    public String getTag() {
        return TAG;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(final String columnId) {
        this.columnId = columnId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public void setCellWidth(final int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public boolean isSortable() {
        return sortable;
    }

    public void setSortable(final boolean sortable) {
        this.sortable = sortable;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(final boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(final boolean expandable) {
        this.expandable = expandable;
    }

    public ListItemRenderer getRenderer() {
        // The first ListItemRenderer child is used; null when there is none.
        for (final UiElement child : children) {
            if (child instanceof ListItemRenderer) {
                return (ListItemRenderer) child;
            }
        }
        return null;
    }

    @Override
    public void resetDefaults() {
        // Must match the field initialisers, or a reused column would differ from a new one.
        super.resetDefaults();
        columnId = null;
        name = null;
        cellWidth = -1;
        sortable = false;
        horizontal = true;
        expandable = true;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // A copy that is not a Column gets only what super copies.
        if (copy instanceof Column) {
            final Column c = (Column) copy;
            c.columnId = columnId;
            c.name = name;
            c.cellWidth = cellWidth;
            c.sortable = sortable;
            c.horizontal = horizontal;
            c.expandable = expandable;
        }
    }
}
