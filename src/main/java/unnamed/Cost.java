package unnamed;

/**
 * What a thing costs or is worth: an item as an item builder (BaseBuilder.withCost) sets it, one
 * kama given to a collect machine (CollectContent.getCost). Its value is the amount.
 */
public class Cost {
    private final int value;

    public Cost(final int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
