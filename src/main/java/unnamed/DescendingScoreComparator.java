/*
 * Orders CharacterEntryData by score, highest first.
 */
package unnamed;

import java.util.Comparator;

class DescendingScoreComparator implements Comparator<CharacterEntryData>
{
    final SortContext context;
    
    DescendingScoreComparator(final SortContext context) {
        this.context = context;
    }
    
    @Override
    public int compare(final CharacterEntryData first, final CharacterEntryData second) {
        // The arguments are swapped, second's score before first's, which reverses the order the
        // same call gives for first and second.
        return MathUtil.compare(second.getScore(), first.getScore());
    }
}
