package unnamed;

/**
 * Renders the Diff column of a {@link ColumnType} table: an {@link IntegerValue} as a grouped
 * integer, sorted with {@link IntegerCellRenderer#COMPARATOR}.
 */
public class DiffColumnRenderer extends IntegerCellRenderer {
}
