package unnamed;

import java.util.Arrays;
import java.util.Comparator;

import org.apache.log4j.Logger;

public class SortedEntryList
  extends AbstractSelector<Item6>
{
  static final Logger logger = Logger.getLogger(SortedEntryList.class);
  private static final Comparator<? super Item6> comparator = new ItemComparator();

  /**
   * Returns a new sorted array each call; the underlying entries are left in their order.
   */
  public Item6[] toSortedArray()
  {
    Item6[] sorted = new Item6[this.entries.size()];
    this.entries.toArray(sorted);
    Arrays.sort(sorted, comparator);
    return sorted;
  }

  @Override
  protected void onInsert(ActorModel container, Item6 entry) {}

  @Override
  public void onUpdate(Item6 previous, Item6 newEntry, ActorModel container)
  {
    container.getView().refresh();
  }
}
