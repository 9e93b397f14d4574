package unnamed;

/**
 * Gives AxisSizer its horizontal axis: it reads column index and span from constraints, horizontal
 * size policies, widths of component sizes, and column counts.
 */
final class ColumnSizer extends AxisSizer
{
    public ColumnSizer(final LayoutGrid layoutGrid, final int n) {
        super(layoutGrid, n);
    }
    
    @Override
    protected int getCellIndex(final GridConstraints constraints) {
        return constraints.getColumn();
    }
    
    @Override
    protected int getCellSpan(final GridConstraints constraints) {
        return constraints.getColSpan();
    }
    
    @Override
    int getSizePolicy(final int n) {
        // Here n selects a component of the grid, not a column.
        return grid.getComponent(n).getHorizontalSizePolicy();
    }
    
    @Override
    int getCellCount(final TableList gridLayout2) {
        // Counts the columns of the layout passed in, while getCount counts those of this sizer's
        // own grid.
        return gridLayout2.getColumnCount();
    }
    
    @Override
    public int getMinimumLength(final int n) {
        return this.getMinimumSize(n).width;
    }
    
    @Override
    public AxisSizer getSizer(final TableList gridLayout2) {
        // Returns the column sizer held by the given layout, which need not be this object.
        return gridLayout2.columnSizer;
    }
    
    @Override
    public int getCount() {
        return this.grid.getColumnCount();
    }
    
    @Override
    public int getPreferredLength(final int n) {
        return this.getPreferredSize(n).width;
    }
}
