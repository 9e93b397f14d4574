package unnamed;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The table of the pools debug window: one row a pool, with its short and full name and how many
 * of its objects are lent, free and made in all. refresh reads the counts again.
 */
public class PoolsPanel
{
    /**
     * The column order here must match the cases in getValueAt.
     */
    private static final String[] COLUMNS = { "Pool", "Nom complet", "Utilisés", "Libres", "Total" };

    /**
     * The list is held, not copied, so pools added to it show up as rows on the next refresh.
     */
    private final List<PoolDescriptor> pools;
    private final PoolsTableModel model = new PoolsTableModel();
    private final JScrollPane component;

    public PoolsPanel(final List<PoolDescriptor> pools)
    {
        this.pools = pools;
        final JTable table = new JTable(this.model);
        // Sorting works on the values the model gives, so column classes affect the order.
        table.setAutoCreateRowSorter(true);
        this.component = new JScrollPane(table);
    }

    public JComponent getComponent()
    {
        return this.component;
    }

    /**
     * Shows the current counts; call it on the event thread.
     */
    public void refresh()
    {
        // The model keeps no counts; the table asks each pool again once it hears of the change.
        this.model.fireTableDataChanged();
    }

    private final class PoolsTableModel extends AbstractTableModel
    {
        @Override
        public int getRowCount()
        {
            return PoolsPanel.this.pools.size();
        }

        @Override
        public int getColumnCount()
        {
            return COLUMNS.length;
        }

        @Override
        public String getColumnName(final int column)
        {
            return COLUMNS[column];
        }

        @Override
        public Class<?> getColumnClass(final int column)
        {
            // Count columns are typed Integer so the sorter orders them by number, not as text.
            return (column < 2) ? String.class : Integer.class;
        }

        @Override
        public Object getValueAt(final int row, final int column)
        {
            final PoolDescriptor pool = PoolsPanel.this.pools.get(row);
            switch (column)
            {
                case 0:
                    return pool.getShortName();
                case 1:
                    return pool.getFullName();
                case 2:
                    return pool.getUsedCount();
                case 3:
                    return pool.getFreeCount();
                default:
                    // Column 4 is the total: used plus free.
                    return pool.getTotalCount();
            }
        }
    }
}
