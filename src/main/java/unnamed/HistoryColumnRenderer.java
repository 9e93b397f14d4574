package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the History column of a {@link ColumnType} table as the value's text; the column is
 * not sorted.
 */
public class HistoryColumnRenderer extends DefaultTableCellRenderer {
}
