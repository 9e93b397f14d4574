/*
 * Table cell renderer that shows IntegerValue cells as integers formatted for the default locale.
 * It hands the component itself off to one shared DefaultTableCellRenderer.
 */
package unnamed;

import java.awt.Component;
import java.text.NumberFormat;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class IntegerCellRenderer implements TableCellRenderer {
   private static final TableCellRenderer DEFAULT_RENDERER = new DefaultTableCellRenderer();
   private static final NumberFormat INTEGER_FORMAT = NumberFormat.getIntegerInstance();
   public static final Comparator COMPARATOR = new IndexComparator2();

   @Override
   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      if (value == null) {
         // A null cell yields no component at all, not an empty one.
         return null;
      } else {
         // Any non-null value must be an IntegerValue, or this cast throws ClassCastException.
         int number = ((IntegerValue)value).getValue();
         return DEFAULT_RENDERER.getTableCellRendererComponent(table, INTEGER_FORMAT.format((long)number), isSelected, hasFocus, row, column);
      }
   }
}
