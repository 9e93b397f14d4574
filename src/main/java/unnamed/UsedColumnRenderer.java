package unnamed;

/**
 * Renders the Used column of a {@link ColumnType} table: an {@link IntegerValue} as a grouped
 * integer, sorted with {@link IntegerCellRenderer#COMPARATOR}.
 */
public class UsedColumnRenderer extends IntegerCellRenderer {
}
