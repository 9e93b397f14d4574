package unnamed;

import java.util.Comparator;

/**
 * Sorts by secondary value, largest first, because the arguments to compare are swapped.
 */
class DescendingSecondaryValueComparator implements Comparator<CharacterEntryData>
{
    final SortContext owner;

    DescendingSecondaryValueComparator(SortContext sortContext)
    {
        super();
        owner = sortContext;
    }

    @Override
    public int compare(CharacterEntryData characterentrydata, CharacterEntryData characterentrydata1)
    {
        return MathUtil.compare(characterentrydata1.getSecondaryValue(), characterentrydata.getSecondaryValue());
    }
}
