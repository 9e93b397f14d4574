package unnamed;

import java.awt.Dimension;

/**
 * Sizes the cells of a grid along one axis (ColumnSizer: the columns): each cell is as long as
 * the largest component it holds alone; a component spanning several cells spreads what they
 * lack evenly over them. Cells are separated by the gap.
 */
abstract class AxisSizer {
    protected final LayoutGrid grid;
    protected final int gap;

    AxisSizer(final LayoutGrid grid, final int gap) {
        this.grid = grid;
        this.gap = gap;
    }

    protected abstract int getCellIndex(GridConstraints constraints);

    protected abstract int getCellSpan(GridConstraints constraints);

    abstract int getSizePolicy(int component);

    abstract int getCellCount(TableList gridLayout2);

    public abstract int getMinimumLength(int component);

    public abstract AxisSizer getSizer(TableList gridLayout2);

    public abstract int getCount();

    public abstract int getPreferredLength(int component);

    /**
     * Minimum size of a component: its widget's, else the one its constraints give.
     */
    public Dimension getMinimumSize(final int component) {
        final PlacedWidget widget = grid.getWidget(component);
        if (widget != null) {
            return ContentLayout.minSizeOf(widget);
        }
        return grid.getComponent(component).minimumSize;
    }

    public Dimension getPreferredSize(final int component) {
        final PlacedWidget widget = grid.getWidget(component);
        if (widget != null) {
            return ContentLayout.preferredSizeOf(widget);
        }
        return grid.getComponent(component).preferredSize;
    }

    /**
     * Length of each cell, minimum or preferred.
     */
    public int[] computeLengths(final boolean preferred) {
        // Indexed by cell, so getCount must exceed every getCellIndex plus span minus one.
        final int[] lengths = new int[getCount()];
        for (int i = 0; i < grid.getComponentCount(); i++) {
            final GridConstraints c = grid.getComponent(i);
            // Single-cell components go first, so a spanning component only adds what its cells
            // still lack after them.
            if (getCellSpan(c) == 1) {
                final int index = getCellIndex(c);
                lengths[index] = Math.max(lengths[index], preferred ? getPreferredLength(i) : getMinimumLength(i));
            }
        }
        // Spanning components are taken in component order, so a later one sees the cells an
        // earlier one already widened.
        for (int i = 0; i < grid.getComponentCount(); i++) {
            final GridConstraints c = grid.getComponent(i);
            final int span = getCellSpan(c);
            if (span > 1) {
                final int first = getCellIndex(c);
                // The gaps inside the span count toward its length: a span of 3 with gap 5 starts
                // at 10.
                int covered = (span - 1) * gap;
                for (int k = first; k < first + span; k++) {
                    covered += lengths[k];
                }
                final int lacking = (preferred ? getPreferredLength(i) : getMinimumLength(i)) - covered;
                if (lacking > 0) {
                    for (int k = 0; k < span; k++) {
                        // The shortfall is split evenly, and the first cells take the remainder: 7
                        // over 3 cells gives 3, 2, 2.
                        lengths[first + k] += lacking / span + (k < lacking % span ? 1 : 0);
                    }
                }
            }
        }
        return lengths;
    }

    /**
     * Length of all the cells with their gaps.
     */
    public int getTotalLength(final boolean preferred) {
        final int[] lengths = computeLengths(preferred);
        // n cells have n - 1 gaps, and no cells give 0 rather than minus one gap.
        int total = Math.max(0, lengths.length - 1) * gap;
        for (final int length : lengths) {
            total += length;
        }
        return total;
    }
}
