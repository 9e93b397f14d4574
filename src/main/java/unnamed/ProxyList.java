package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * items keeps everything ever added. pendingItems is the consumable view in the same order,
 * refilled by resetPending.
 */
public class ProxyList
{
    protected static final Logger LOGGER;
    private final int m_index;
    private final String m_name;
    private final RecordRegistry metadata;
    /**
     * Both lists hold the same objects. Only poll removes anything, and only from pendingItems.
     */
    private final ArrayList<ProxyInfo> items;
    private final ArrayList<ProxyInfo> pendingItems;
    
    public ProxyList() {
        // Unnamed queue with index -1. toString returns null for it.
        this(-1, null, null);
    }
    
    public ProxyList(final int index, final String name, final RecordRegistry metadata) {
        super();
        this.m_index = index;
        this.m_name = name;
        // It is kept as given, and it is null for the no-argument constructor.
        this.metadata = metadata;
        this.items = new ArrayList<ProxyInfo>();
        this.pendingItems = new ArrayList<ProxyInfo>();
    }
    
    public int getIndex() {
        return this.m_index;
    }
    
    public String getName() {
        return this.m_name;
    }
    
    public RecordRegistry getMetadata() {
        return this.metadata;
    }
    
    public ArrayList<ProxyInfo> getItems() {
        // This is the live list, not a copy, so changing it changes what resetPending restores.
        return this.items;
    }
    
    /**
     * Goes into both lists, so the item is pending at once and comes back after resetPending.
     */
    public void add(final ProxyInfo info) {
        this.items.add(info);
        this.pendingItems.add(info);
    }
    
    @Nullable
    public ProxyInfo poll() {
        if (!this.pendingItems.isEmpty()) {
            // First in, first out. Removing index 0 shifts the rest of the list.
            return this.pendingItems.remove(0);
        }
        return null;
    }
    
    public boolean hasPending() {
        return !this.pendingItems.isEmpty();
    }
    
    public void resetPending() {
        // Restores every added item as pending, in insertion order.
        this.pendingItems.clear();
        for (final ProxyInfo item : this.items) {
            this.pendingItems.add(item);
        }
    }
    
    // Expected format: "name:index1;index2;..."
    public static ProxyList parseFromString(final PropertiesProvider prop, final String key) {
        final ProxyList queue = new ProxyList();
        try {
            if (false) {
                throw (BreedException) null;
            }
            // The part before ':' becomes the host of every entry, and each number after it
            // becomes a port. "walk:" gives one part and so an empty queue.
            final String[] parts = prop.getString(key).split(":");
            // Anything other than exactly one ':' leaves the queue empty. Example: "walk:3;5"
            // yields two entries, (walk, 3) and (walk, 5).
            if (parts.length == 2) {
                final String queueName = parts[0];
                // A trailing ';', as in "walk:3;5;", adds nothing, because split drops trailing
                // empty strings.
                final String[] values = parts[1].split(";");
                for (int i = 0; i < values.length; ++i) {
                    // An empty or non-numeric entry, as in "walk:1;;2", makes parseInt throw
                    // NumberFormatException.
                    final int index = Integer.parseInt(values[i]);
                    // A NumberFormatException from parseInt is not caught here, so the caller gets
                    // the exception and no queue.
                    queue.add(new ProxyInfo(queueName, index));
                }
            }
        }
        catch (BreedException e) {
            // The error is logged, and the queue is returned with whatever entries it already
            // holds.
            ProxyList.LOGGER.error("Exception", e);
        }
        return queue;
    }
    
    @Override
    public String toString() {
        return this.m_name;
    }
    
    static {
        // The logger is set once, when the class loads.
        LOGGER = Logger.getLogger(ProxyList.class);
    }
}
