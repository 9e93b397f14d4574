package unnamed;

import java.util.Comparator;

/**
 * Orders of the music play list's entries: DEFAULT by position, lowest first.
 */
public final class EntryOrdering {
    public static final Comparator<MusicEntry> DEFAULT = new Comparator<MusicEntry>() {
        @Override
        public int compare(final MusicEntry a, final MusicEntry b) {
            // Lowest position first; equal positions compare as 0, with no tie-breaker.
            return Short.compare(a.getPosition(), b.getPosition());
        }
    };

    private EntryOrdering() {
    }
}
