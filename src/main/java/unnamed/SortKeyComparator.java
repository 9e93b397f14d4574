package unnamed;

import java.util.Comparator;

/**
 * Orders calendar modifiers by their calendar moment; a null calendar on o1 throws.
 */
final class SortKeyComparator implements Comparator<CalendarModifier> {

    @Override
    public int compare(CalendarModifier o1, CalendarModifier o2) {
        return o1.getCalendar().compareTo(o2.getCalendar());
    }
}
