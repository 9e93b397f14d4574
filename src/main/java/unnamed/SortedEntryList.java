/*
 * Selector over StringEffectCommand entries that hands them out as a new array ordered by
 * ItemComparator; inserts need no extra work, while an update asks the container's appearance
 * handler to refresh it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

import org.apache.log4j.Logger;

public class SortedEntryList
  extends AbstractSelector<StringEffectCommand>
{
  static final Logger logger = Logger.getLogger(SortedEntryList.class);
  private static final Comparator<? super StringEffectCommand> comparator = new ItemComparator();

  public StringEffectCommand[] toSortedArray()
  {
    // Sorting a copied array leaves the inherited entries in their own order; each getEntries call
    // sorts afresh.
    StringEffectCommand[] sorted = new StringEffectCommand[this.entries.size()];
    this.entries.toArray(sorted);
    Arrays.sort(sorted, comparator);
    return sorted;
  }

  public StringEffectCommand[] getEntries()
  {
    return this.toSortedArray();
  }

  @Override
  protected void onInsert(ActorModel container, StringEffectCommand entry) {}

  @Override
  public void onUpdate(StringEffectCommand previous, StringEffectCommand newEntry, ActorModel container)
  {
    container.getAppearanceHandler().refresh(container);
  }
}
