/*
 * Orders CharacterEntryData by primary value in reverse, passing second before first to
 * MathUtil.compare, the opposite of the ascending comparator.
 */
package unnamed;

import java.util.Comparator;

class DescendingPrimaryValueComparator implements Comparator<CharacterEntryData>
{
    final SortContext owner;

    DescendingPrimaryValueComparator(SortContext sortContext)
    {
        super();
        owner = sortContext;
    }

    @Override
    public int compare(CharacterEntryData first, CharacterEntryData second)
    {
        return MathUtil.compare(second.getPrimaryValue(), first.getPrimaryValue());
    }
}
