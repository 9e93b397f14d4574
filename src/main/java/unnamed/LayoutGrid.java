package unnamed;

import java.util.ArrayList;

/**
 * The cells of a grid layout: each component is a widget placed by its GridConstraints (row,
 * column, spans, size policies). The grid has as many rows and columns as its components reach.
 */
public class LayoutGrid {
    private final ArrayList<PlacedWidget> widgets = new ArrayList<PlacedWidget>();
    private final ArrayList<GridConstraints> constraints = new ArrayList<GridConstraints>();
    private int rowCount;
    private int columnCount;

    public void add(final PlacedWidget widget, final GridConstraints constraint) {
        widgets.add(widget);
        constraints.add(constraint);
        rowCount = Math.max(rowCount, constraint.getRow() + constraint.getRowSpan());
        columnCount = Math.max(columnCount, constraint.getColumn() + constraint.getColSpan());
    }

    public int getComponentCount() {
        return constraints.size();
    }

    public GridConstraints getComponent(final int index) {
        return constraints.get(index);
    }

    public PlacedWidget getWidget(final int index) {
        return widgets.get(index);
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getColumnCount() {
        return columnCount;
    }
}
