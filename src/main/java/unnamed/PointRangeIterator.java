/*
 * Walks the cells of an axis-aligned Segment one by one, from the start coordinate to the end
 * coordinate inclusive along the segment's axis, keeping the other coordinate fixed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

class PointRangeIterator implements Iterator<CellPosition> {
    private final Segment segment;
    private final boolean horizontal;
    private final int fixedCoord;
    private final int rangeEnd;
    private int current;

    /**
     * If start equals end the iterator yields one cell; if start lies past end it yields none,
     * since hasNext is false at once.
     */
    public PointRangeIterator(final Segment segment) {
        this.segment = segment;
        this.horizontal = segment.isHorizontal();
        if (this.horizontal) {
            this.current = segment.getStart().getX();
            this.rangeEnd = segment.getEnd().getX();
            // The fixed coordinate comes from the end point only.
            this.fixedCoord = segment.getEnd().getY();
        }
        else {
            this.current = segment.getStart().getY();
            this.rangeEnd = segment.getEnd().getY();
            this.fixedCoord = segment.getEnd().getX();
        }
    }

    @Override
    public boolean hasNext() {
        return this.current <= this.rangeEnd;
    }

    @Override
    public CellPosition next() {
        if (this.current > this.rangeEnd) {
            throw new NoSuchElementException();
        }
        if (this.horizontal) {
            // Post-increment returns the current cell and then advances.
            return new CellPosition(this.current++, this.fixedCoord);
        }
        return new CellPosition(this.fixedCoord, this.current++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
