/*
 * Orders CharacterEntryData by secondary value in reverse, passing second before first to
 * MathUtil.compare, the opposite of the ascending comparator.
 */
package unnamed;

import java.util.Comparator;

class DescendingSecondaryValueComparator implements Comparator<CharacterEntryData>
{
    final SortContext owner;

    DescendingSecondaryValueComparator(SortContext sortContext)
    {
        super();
        owner = sortContext;
    }

    @Override
    public int compare(CharacterEntryData first, CharacterEntryData second)
    {
        return MathUtil.compare(second.getSecondaryValue(), first.getSecondaryValue());
    }
}
