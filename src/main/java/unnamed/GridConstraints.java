/*
 * Holds one component's placement in a grid: row and column, spans, fill mode, anchor bits,
 * per-axis size policies, indent, three sizes and a parent-layout flag. The setters reject
 * out-of-range values, but the constructors and copyFrom store values as given. clone, copy and
 * copyFrom all give the target its own Dimension objects, so duplicates never share sizes. equals
 * and hashCode use the same fields, and the boolean-axis helpers let layout code handle rows and
 * columns through one path.
 */
package unnamed;

import java.awt.Dimension;

/**
 * Contains layout constraints for a component placed in a grid.
 *
 */
public final class GridConstraints implements Cloneable {
    /**
     * FILL_BOTH is 3, the same as FILL_HORIZONTAL | FILL_VERTICAL.
     */
    public static final int FILL_NONE = 0;

    public static final int FILL_HORIZONTAL = 1;
    public static final int FILL_VERTICAL = 2;
    public static final int FILL_BOTH = 3;

    /**
     * Anchors are bit flags combined with |, and center is 0. For example NORTHEAST is 1 | 4 = 5,
     * and every anchor fits in the low four bits.
     */
    public static final int ANCHOR_CENTER = 0;
    public static final int ANCHOR_NORTH  = 1;
    public static final int ANCHOR_SOUTH  = 2;
    public static final int ANCHOR_EAST   = 4;
    public static final int ANCHOR_WEST   = 8;
    public static final int ANCHOR_NORTHEAST = ANCHOR_NORTH | ANCHOR_EAST;
    public static final int ANCHOR_SOUTHEAST = ANCHOR_SOUTH | ANCHOR_EAST;
    public static final int ANCHOR_SOUTHWEST = ANCHOR_SOUTH | ANCHOR_WEST;
    public static final int ANCHOR_NORTHWEST = ANCHOR_NORTH | ANCHOR_WEST;

    /**
     * Size policies are bit flags as well. The default is CAN_SHRINK | CAN_GROW = 3, and the
     * largest value the setters accept is 1 | 2 | 4 = 7.
     */
    public static final int SIZEPOLICY_FIXED = 0;
    public static final int SIZEPOLICY_CAN_GROW = 1;
    public static final int SIZEPOLICY_CAN_SHRINK = 2;
    public static final int SIZEPOLICY_WANT_GROW = 4;

    public static final int ALIGN_LEFT    = 0;
    public static final int ALIGN_CENTER  = 1;
    public static final int ALIGN_RIGHT   = 2;
    public static final int ALIGN_FILL    = 3;

    private int row;
    private int column;
    private int rowSpan;
    private int colSpan;
    private int verticalSizePolicy;
    private int horizontalSizePolicy;
    private int fill;
    private int anchor;
    /**
     * The fields are final, but the objects can change: copy and copyFrom overwrite their contents
     * through setSize. Any size not given defaults to -1 by -1.
     */
    public final Dimension minimumSize;
    public final Dimension preferredSize;
    public final Dimension maximumSize;
    private int indent;
    private boolean useParentLayout;

    /**
     * Defaults are row 0 and column 0, one cell on each axis, both axes able to shrink and grow,
     * no fill, centered, sizes of -1 by -1, no indent and useParentLayout false.
     */
    public GridConstraints() {
        rowSpan = 1;
        colSpan = 1;
        verticalSizePolicy = SIZEPOLICY_CAN_SHRINK | SIZEPOLICY_CAN_GROW;
        horizontalSizePolicy = SIZEPOLICY_CAN_SHRINK | SIZEPOLICY_CAN_GROW;
        fill = GridConstraints.FILL_NONE;
        anchor = ANCHOR_CENTER;
        minimumSize = new Dimension(-1, -1);
        preferredSize = new Dimension(-1, -1);
        maximumSize = new Dimension(-1, -1);
        indent = 0;
    }

    /**
     * Values are stored without the setters' range checks, so a zero span or an unknown fill
     * passed here is kept. A null size becomes -1 by -1, and a non-null one is copied, so later
     * changes to the caller's Dimension do not reach this object.
     */
    public GridConstraints(final int row, final int column, final int rowSpan, final int colSpan, final int anchor, final int fill,
                    final int HSizePolicy, final int VSizePolicy, final Dimension minimumSize, final Dimension preferredSize,
                    final Dimension maximumSize) {
        this.row = row;
        this.column = column;
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
        this.anchor = anchor;
        this.fill = fill;
        horizontalSizePolicy = HSizePolicy;
        verticalSizePolicy = VSizePolicy;
        this.minimumSize = ((minimumSize != null) ? new Dimension(minimumSize) : new Dimension(-1, -1));
        this.preferredSize = ((preferredSize != null) ? new Dimension(preferredSize) : new Dimension(-1, -1));
        this.maximumSize = ((maximumSize != null) ? new Dimension(maximumSize) : new Dimension(-1, -1));
        indent = 0;
    }

    public GridConstraints(int row, int column, int rowSpan, int colSpan, int anchor, int fill, int HSizePolicy, int VSizePolicy, Dimension minimumSize, Dimension preferredSize, Dimension maximumSize, int indent) {
      this(row, column, rowSpan, colSpan, anchor, fill, HSizePolicy, VSizePolicy, minimumSize, preferredSize, maximumSize);
      this.indent = indent;
    }

    public GridConstraints(int row, int column, int rowSpan, int colSpan, int anchor, int fill, int HSizePolicy, int VSizePolicy, Dimension minimumSize, Dimension preferredSize, Dimension maximumSize, int indent,
                    boolean useParentLayout) {
      this(row, column, rowSpan, colSpan, anchor, fill, HSizePolicy, VSizePolicy, minimumSize, preferredSize, maximumSize, indent);
      this.useParentLayout = useParentLayout;
    }

    /**
     * Builds through the full constructor with fresh Dimension copies instead of super.clone, so
     * the clone shares no mutable state with this object.
     */
    @Override
    public Object clone() {
      return new GridConstraints(getRow(), getColumn(), getRowSpan(), getColSpan(), getAnchor(),
                                 getFill(), getHorizontalSizePolicy(), getVerticalSizePolicy(),
                                 new Dimension(minimumSize), new Dimension(preferredSize), new Dimension(maximumSize), getIndent(), isUseParentLayout());
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        // Row and column may be 0 but never negative, while both spans must be at least 1.
        if (column < 0)
            throw new IllegalArgumentException("wrong column: " + column);
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        if (row < 0)
            throw new IllegalArgumentException("wrong row: " + row);
        this.row = row;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public void setRowSpan(int rowSpan) {
        if (rowSpan <= 0)
            throw new IllegalArgumentException("wrong rowSpan: " + rowSpan);
        this.rowSpan = rowSpan;
    }

    public int getColSpan() {
        return colSpan;
    }

    public void setColSpan(int colSpan) {
        if (colSpan <= 0)
            throw new IllegalArgumentException("wrong colSpan: " + colSpan);
        this.colSpan = colSpan;
    }

    public int getHorizontalSizePolicy() {
        return horizontalSizePolicy;
    }

    public void setHorizontalSizePolicy(int hSizePolicy) {
        // Accepts 0 through 7, which covers every mix of the three policy flags. For example 5
        // (CAN_GROW | WANT_GROW) passes and 8 throws.
        if (hSizePolicy < 0 || hSizePolicy > (SIZEPOLICY_CAN_SHRINK | SIZEPOLICY_CAN_GROW | SIZEPOLICY_WANT_GROW))
            throw new IllegalArgumentException("invalid sizePolicy: " + hSizePolicy);
        this.horizontalSizePolicy = hSizePolicy;
    }

    public int getVerticalSizePolicy() {
        return verticalSizePolicy;
    }

    public void setVerticalSizePolicy(int vSizePolicy) {
        if (vSizePolicy < 0 || vSizePolicy > (SIZEPOLICY_CAN_SHRINK | SIZEPOLICY_CAN_GROW | SIZEPOLICY_WANT_GROW))
            throw new IllegalArgumentException("invalid sizePolicy: " + vSizePolicy);
        this.verticalSizePolicy = vSizePolicy;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        // The upper bound is 0 | 4 | 1 | 2 | 8 = 15, so any mix of direction bits passes,
        // including opposing ones such as NORTH | SOUTH = 3.
        if (anchor < 0 || anchor > (ANCHOR_CENTER | ANCHOR_EAST | ANCHOR_NORTH | ANCHOR_SOUTH | ANCHOR_WEST))
            throw new IllegalArgumentException("invalid anchor: " + anchor);
        this.anchor = anchor;
    }

    public int getFill() {
        return fill;
    }

    public void setFill(int fill) {
        // Only the four FILL values pass; any other int throws.
        if (fill != FILL_NONE && fill != FILL_HORIZONTAL && fill != FILL_VERTICAL && fill != FILL_BOTH)
            throw new IllegalArgumentException("invalid fill: " + fill);
        this.fill = fill;
    }

    public int getIndent() {
        return indent;
    }

    /**
     * Indent has no range check, so negative values are kept.
     */
    public void setIndent(int indent) {
        this.indent = indent;
    }

    public boolean isUseParentLayout() {
      return useParentLayout;
    }

    public void setUseParentLayout(final boolean useParentLayout) {
      this.useParentLayout = useParentLayout;
    }

    /**
     * Goes through the validating setters, so it throws IllegalArgumentException if this object
     * holds a value they reject, such as a rowSpan of 0 given to a constructor.
     */
    public GridConstraints copy() {
        GridConstraints result = new GridConstraints();
        result.setRow(this.row);
        result.setColumn(this.column);
        result.setColSpan(this.colSpan);
        result.setRowSpan(this.rowSpan);
        result.setVerticalSizePolicy(this.verticalSizePolicy);
        result.setHorizontalSizePolicy(this.horizontalSizePolicy);
        result.setFill(this.fill);
        result.setAnchor(this.anchor);
        result.setIndent(this.indent);
        result.setUseParentLayout(this.useParentLayout);
        // setSize copies width and height into the result's own Dimension objects, so the two
        // instances stay independent.
        result.minimumSize.setSize(minimumSize);
        result.preferredSize.setSize(preferredSize);
        result.maximumSize.setSize(maximumSize);
        return result;
    }

    /**
     * Assigns the fields directly without validation. Sizes are copied into this object's existing
     * Dimensions, so any reference already held to minimumSize and the others stays valid and sees
     * the new values.
     */
    public void copyFrom(GridConstraints source) {
        this.row = source.row;
        this.column = source.column;
        this.rowSpan = source.rowSpan;
        this.colSpan = source.colSpan;
        this.horizontalSizePolicy = source.horizontalSizePolicy;
        this.verticalSizePolicy = source.verticalSizePolicy;
        this.fill = source.fill;
        this.anchor = source.anchor;
        this.indent = source.indent;
        this.useParentLayout = source.useParentLayout;
        this.minimumSize.setSize(source.minimumSize);
        this.preferredSize.setSize(source.preferredSize);
        this.maximumSize.setSize(source.maximumSize);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridConstraints)) {
            return false;
        }
        GridConstraints gc = (GridConstraints) obj;
        if (anchor != gc.anchor) {
            return false;
        }
        if (colSpan != gc.colSpan) {
            return false;
        }
        if (column != gc.column) {
            return false;
        }
        if (fill != gc.fill) {
            return false;
        }
        if (horizontalSizePolicy != gc.horizontalSizePolicy) {
            return false;
        }
        if (row != gc.row) {
            return false;
        }
        if (rowSpan != gc.rowSpan) {
            return false;
        }
        if (verticalSizePolicy != gc.verticalSizePolicy) {
            return false;
        }
        // Sizes are compared by value through Dimension.equals, so two separate -1 by -1 objects
        // count as equal.
        if (maximumSize != null ? !maximumSize.equals(gc.maximumSize) : gc.maximumSize != null) {
            return false;
        }
        if (minimumSize != null ? !minimumSize.equals(gc.minimumSize) : gc.minimumSize != null) {
            return false;
        }
        if (preferredSize != null ? !preferredSize.equals(gc.preferredSize) : gc.preferredSize != null) {
            return false;
        }
        if (indent != gc.indent) {
            return false;
        }
        if (useParentLayout != gc.useParentLayout) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds each field in with multiplier 29 and lets int overflow wrap, using the same fields
        // as equals so equal constraints hash alike. For example row 1 and column 2 start the
        // result at 29 * 1 + 2 = 31.
        result = 29 * row + column;
        result = 29 * result + rowSpan;
        result = 29 * result + colSpan;
        result = 29 * result + verticalSizePolicy;
        result = 29 * result + horizontalSizePolicy;
        result = 29 * result + fill;
        result = 29 * result + anchor;
        result = 29 * result + (minimumSize != null ? minimumSize.hashCode() : 0);
        result = 29 * result + (preferredSize != null ? preferredSize.hashCode() : 0);
        result = 29 * result + (maximumSize != null ? maximumSize.hashCode() : 0);
        result = 29 * result + indent;
        result = 29 * result + (useParentLayout ? 1 : 0);
        return result;
    }

    /**
     * isRow true picks the row axis and false the column axis; the span and position helpers below
     * follow the same convention.
     */
    public int getPosition(boolean isRow) {
        return isRow ? getRow() : getColumn();
    }

    public void setPosition(boolean isRow, int position) {
      if (isRow) {
        setRow(position);
      }
      else {
        setColumn(position);
      }
    }

    public int getSpan(boolean isRow) {
      return isRow ? getRowSpan() : getColSpan();
    }

    public void setSpan(boolean isRow, int span) {
      if (isRow) {
        setRowSpan(span);
      }
      else {
        setColSpan(span);
      }
    }

    /**
     * The range is half-open. With row 2 and rowSpan 3, covers(true, i) is true for 2, 3 and 4 and
     * false for 5.
     */
    public boolean covers(boolean isRow, int index) {
      if (isRow) {
        return index >= row && index < row + rowSpan;
      }
      else {
        return index >= column && index < column + colSpan;
      }
    }

    @Override
    public String toString(){
      // Shows only position and spans; two constraints that differ in fill, anchor or sizes print
      // the same.
      return "GridConstraints (row="+row+", col="+column+", rowspan="+rowSpan+", colspan="+colSpan+")";
    }

}
