package unnamed;

import java.awt.Component;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the Class column of a {@link ColumnType} table: the class's name (any other value as its
 * text); its comparator sorts by that name.
 */
public class ClassColumnRenderer extends DefaultTableCellRenderer {
    public static final Comparator COMPARATOR = new Comparator() {
        @Override
        public int compare(final Object a, final Object b) {
            return nameOf(a).compareTo(nameOf(b));
        }
    };

    static String nameOf(final Object value) {
        // Null shows and sorts as the empty string, so the comparator never meets null.
        if (value == null) return "";
        // The full class name, package included: java.lang.String, not String.
        return value instanceof Class ? ((Class) value).getName() : value.toString();
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
                                                   final boolean hasFocus, final int row, final int column) {
        return super.getTableCellRendererComponent(table, nameOf(value), isSelected, hasFocus, row, column);
    }
}
