package unnamed;

import java.util.Comparator;

import javax.swing.table.TableCellRenderer;

/**
 * Enumeration describing a column specification.
 *
 */
public enum ColumnType {

    CLASS_COL(
        "Class",
        new ClassColumnRenderer(),
        ClassColumnRenderer.COMPARATOR,
        true, 400
    ),
    USED_COL(
        "Used",
        new UsedColumnRenderer(),
        UsedColumnRenderer.COMPARATOR,
        true, 100
    ),
    DIFF_COL(
        "Diff",
        new DiffColumnRenderer(),
        DiffColumnRenderer.COMPARATOR,
        false, 150
    ),
    SIZE_COL(
        "Size",
        new SizeColumnRenderer(),
        SizeColumnRenderer.COMPARATOR,
        true, 100
    ),
    USAGE_COL(
        "Usage",
        new UsageColumnRenderer(),
        UsageColumnRenderer.COMPARATOR,
        true, 100
    ),
    MAXUSED_COL(
        "Max Used",
        new MaxUsedColumnRenderer(),
        MaxUsedColumnRenderer.COMPARATOR,
        true, 100
    ),
    /**
     * History has no comparator, is not sortable and has no width cap (-1).
     */
    HISTORY_COL(
        "History",
        new HistoryColumnRenderer(),
        null,
        false, -1
    );

    /** The column title. */
    private final String title;

    /** The renderer for the column. */
    private final TableCellRenderer renderer;

    /** The comparator for the column. */
    private final Comparator comparator;
    /**
     * Whether the table may sort by this column; false columns may still carry a comparator, as
     * Diff does.
     */
    private final boolean sortable;
    /**
     * Maximum column width in pixels; -1 means no limit.
     */
    private final int maxWidth;

    ColumnType(
        String title,
        TableCellRenderer renderer,
        Comparator comparator,
        boolean sortable,
        int maxWidth) {
        this.title = title;
        this.renderer = renderer;
        this.comparator = comparator;
        this.sortable = sortable;
        this.maxWidth = maxWidth;
    }

    /**
     * Getter for property title.
     *
     * @return Value of property title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Getter for comparator.
     *
     */
    public Comparator getComparator() {
        return comparator;
    }

    /**
     * Getter for renderer.
     *
     */
    public TableCellRenderer getRenderer() {
        return renderer;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public boolean isSortable() {
        return sortable;
    }

    /**
     * Returns the ColumnType for the specified title.
     *
     * @param title the column title.
     * @return ColumnType matching the specified title.
     */
    public static ColumnType forTitle(Object title) {
        // values() returns a fresh array each call, so this is a linear scan per lookup.
        for (ColumnType columnType : values()) {
            if (columnType.getTitle().equals(title)) {
                return columnType;
            }
        }
        return null;
    }
}
