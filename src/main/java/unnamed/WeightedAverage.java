/*
 * Accumulates a weighted sum of byte values as a byte-and-int predicate and reports their weighted
 * mean.
 */
package unnamed;

public class WeightedAverage implements ByteIntPredicate
{
    private int weightedSum;
    private int totalWeight;
    
    public WeightedAverage() {
        totalWeight = (weightedSum = 0);
    }
    
    @Override
    public boolean test(final byte b, final int n) {
        // The byte is signed, from -128 to 127; for example, (10,2) then (4,1) gives a sum of 24
        // over a weight of 3.
        weightedSum += b * n;
        totalWeight += n;
        // Always true, so every pair is taken in.
        return true;
    }
    
    public void clear() {
        totalWeight = (weightedSum = 0);
    }
    
    public float getAverage() {
        // With no weight it returns 0 rather than dividing by zero; the example above gives 24/3 =
        // 8.0.
        return (totalWeight == 0) ? 0.0f : (weightedSum / (float)totalWeight);
    }
    
    public int getTotalWeight() {
        return totalWeight;
    }
}
