package unnamed;

/**
 * Renders the Usage column of a {@link ColumnType} table: an {@link IntegerValue} as a grouped
 * integer, sorted with {@link IntegerCellRenderer#COMPARATOR}.
 */
public class UsageColumnRenderer extends IntegerCellRenderer {
}
