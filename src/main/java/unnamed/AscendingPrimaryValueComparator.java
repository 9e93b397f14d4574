/*
 * Orders CharacterEntryData by primary value, passing first and then second to MathUtil.compare;
 * the descending comparator passes them the other way round.
 */
package unnamed;

import java.util.Comparator;

class AscendingPrimaryValueComparator implements Comparator<CharacterEntryData>
{
    final SortContext owner;

    AscendingPrimaryValueComparator(SortContext sortContext)
    {
        super();
        owner = sortContext;
    }

    @Override
    public int compare(CharacterEntryData first, CharacterEntryData second)
    {
        return MathUtil.compare(first.getPrimaryValue(), second.getPrimaryValue());
    }
}
