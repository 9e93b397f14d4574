/*
 * Immutable key of three ints with value equality and a hash that packs them at bit offsets 20, 10
 * and 0.
 */
package unnamed;

class WindowRange
{
    private final int window, left, right;

    WindowRange(int window, int left, int right)
    {
        this.window = window;
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The cast has no type check, so a non-WindowRange argument throws ClassCastException and
        // null throws NullPointerException.
        WindowRange range = (WindowRange) obj;
        return this.left == range.left && this.right == range.right && this.window == range.window;
    }

    /**
     * Window 1, left 2 and right 3 hash to 1048576 + 2048 + 3 = 1050627; a field of 1024 or more
     * spills into its neighbor's bits.
     */
    @Override
    public int hashCode()
    {
        // window from bit 20, left from bit 10, right in the low bits
        return this.window << 20 | this.left << 10 | this.right;
    }
}
