package unnamed;

import java.util.Comparator;

/**
 * The order of the sales of a log (SalesLogData keeps them sorted by it): the latest sale first;
 * sales without a date come last.
 * <p>
 * Guessed: no file shows the order the log's list is drawn in; a log reads newest first.
 */
class SalesLogListener implements Comparator<SaleEntry>
{
    final SalesLogData log;

    SalesLogListener(final SalesLogData log)
    {
        this.log = log;
    }

    @Override
    public int compare(final SaleEntry first, final SaleEntry second)
    {
        final ConstructionTimeId a = first.getDate();
        final ConstructionTimeId b = second.getDate();
        if (a == null || b == null)
        {
            // Undated sales sort after every dated one and equal to each other.
            return (a == null) ? ((b == null) ? 0 : 1) : -1;
        }
        // The arguments are swapped, so the later date comes first.
        return b.compareTo(a);
    }
}
