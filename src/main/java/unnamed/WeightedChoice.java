/*
 * Holds a weighted, labelled choice with a level range and child entries; every field is final,
 * set once in the constructor and only read back.
 */
package unnamed;

public class WeightedChoice {
    private final int minLevel;
    private final int maxLevel;
    private final float weight;
    private final String label;
    private final ChoiceEntry[] children;
    
    public WeightedChoice(int minLevel, int maxLevel, float weight, String label, ChoiceEntry[] children) {
        super();
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.weight = weight;
        this.label = label;
        this.children = children;
    }
    
    public int getMinLevel() {
        return this.minLevel;
    }
    
    public int getMaxLevel() {
        return this.maxLevel;
    }
    
    public float getWeight() {
        return this.weight;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    /**
     * Returns the stored array itself, so a caller's changes to its elements show up here.
     */
    public ChoiceEntry[] getChildren() {
        return this.children;
    }
}
