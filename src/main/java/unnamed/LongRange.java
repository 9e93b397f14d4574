/*
 * Mutable pair of long bounds with public fields; nothing checks that low is at most high.
 */
package unnamed;

class LongRange {
    public long low;
    public long high;
}
