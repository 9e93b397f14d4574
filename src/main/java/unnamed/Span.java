package unnamed;

public abstract class Span {
    
    public int column;
    public int row;
    public short end;
    public byte extent;
    public boolean complete;
    
    /**
     * A span runs from end - extent up to end, so an end of 10 with an extent of 3 starts at 3...
     * rather at 7.
     */
    public int getStart() {
        return end - extent;
    }
    
    /**
     * Checks if the end of this span lies inside the specified span.
     * @param span  the other span
     * @return  true if {@code span} starts at or before the end of this one
     *          and ends at or after it
     * @see #overlaps(Span, Span)
     */
    public boolean covers(Span span) {
        // Only the end of this span is tested, so covers is not symmetric; overlaps checks both
        // directions.
        return span.getStart() <= end && span.end >= end;
    }
    
    /**
     * Similar to {@link #covers(Span)} but checks both for {@code a} and {@code b}.
     * @param a  a span
     * @param b  another span
     * @return  true if {@code a} and {@code b} overlaps
     */
    public static boolean overlaps(Span a, Span b) {
        return a.covers(b) || b.covers(a);
    }
    
    /**
     * Computes a new span that result of the combination of {@code this} and
     * {@code other}.
     * @param other the span to merge
     * @return  a new span that occupies the same cell as {@code this} and
     *          {@code other}, and extends from the start of earliest one
     *          to the end of latest one
     */
    public abstract Span mergeWith(Span other);
    
    protected static void mergeInto(Span a, Span b, Span dest) {
        // Only spans in the same cell can be merged.
        assert(a.column == b.column && a.row == b.row);
        dest.column = a.column;
        dest.row = a.row;
        dest.end = (short) Math.max(a.end, b.end);
        int start = Math.min(a.getStart(), b.getStart());
        // The merged length has to fit in a byte; merging 0..5 with 8..12 gives end 12 and extent
        // 12.
        dest.extent = MathUtil.toByte(dest.end - start);
        // The result is complete only when both parts are complete.
        dest.complete = a.complete && b.complete;
    }
}
