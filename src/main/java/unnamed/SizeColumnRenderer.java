package unnamed;

/**
 * Renders the Size column of a {@link ColumnType} table: an {@link IntegerValue} as a grouped
 * integer, sorted with {@link IntegerCellRenderer#COMPARATOR}.
 */
public class SizeColumnRenderer extends IntegerCellRenderer {
}
