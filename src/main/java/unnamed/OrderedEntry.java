package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ordered id set as a table shows it (OrderedEntryCollector makes one per set): the set, the
 * ids it names, and its display information, whose z order is the set's order, so entries are
 * shown in the order their sets were made (ZOrderComparator2 sorts them by it).
 */
public class OrderedEntry implements TutorialPage
{
    private final OrderedIdSet idSet;
    private final List<Long> ids;
    private final DisplayInfo displayInfo = new DisplayInfo();

    public OrderedEntry(final OrderedIdSet idSet, final ArrayList<Long> ids)
    {
        this.idSet = idSet;
        // The list is kept as given, not copied. Later changes the caller makes to it show in
        // getIds and getTutorials.
        this.ids = ids;
    }

    public OrderedIdSet getIdSet()
    {
        return this.idSet;
    }

    public int getId()
    {
        return this.idSet.getId();
    }

    public String getName()
    {
        return this.idSet.getName();
    }

    /**
     * The ids of the set, in the set's order; the list cannot be changed.
     */
    public List<Long> getIds()
    {
        // This is a read-only view: trying to change it throws, but it follows changes to the
        // underlying list.
        return Collections.unmodifiableList(this.ids);
    }

    /**
     * A tutorial for each id, in the set's order.
     */
    @Override
    public List<Tutorial> getTutorials()
    {
        // A new list and new Tutorial objects are made on every call. The list is sized to the
        // ids.
        final List<Tutorial> tutorials = new ArrayList<Tutorial>(this.ids.size());
        for (final Long id : this.ids)
        {
            tutorials.add(new Tutorial(id));
        }
        return tutorials;
    }

    public DisplayInfo getDisplayInfo()
    {
        return this.displayInfo;
    }

    /**
     * Where the entry is drawn among the others.
     */
    public final class DisplayInfo
    {
        public int getZOrder()
        {
            // This is read from the set on each call, so it follows the set's order if that
            // changes.
            return OrderedEntry.this.idSet.getOrder();
        }
    }
}
