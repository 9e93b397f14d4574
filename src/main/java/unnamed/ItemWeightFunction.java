package unnamed;

import com.google.common.base.Function;

/**
 * A function for getting the weight of an item
 * 
 *
 */
public class ItemWeightFunction implements Function<WeightedItem, Integer> {

  /** hide default constructor */
  protected ItemWeightFunction() {}

  /** singleton instance of this function */
  protected static final ItemWeightFunction INSTANCE =
      new ItemWeightFunction();

  /**
   * Apply the weight function
   * 
   * @return the weight of this item, zero if null
   */
  @Override
  @Nullable
  public Integer apply(@Nullable final WeightedItem item) {
    // Null items weigh zero, so callers summing weights need no null checks.
    return (item == null) ? 0 : item.getWeight();
  }
}
