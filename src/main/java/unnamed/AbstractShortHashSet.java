package unnamed;

/**
 * Barebone set of short primitives.
 * Slot states: 0 = FREE, 1 = FULL, 2 = REMOVED.
 */
public abstract class AbstractShortHashSet extends ShortHashBase implements HashingStrategy
{
    
    /** The set of keys */
    protected transient short[] keys;
    protected HashingStrategy hashStrategy;


    // Constructors

    /** Creates a new <code>AbstractShortHashSet</code> instance with the default capacity and load factor. */
    public AbstractShortHashSet()
    {
        super();
        // With no strategy given, the set hashes with itself through the final hash method below.
        hashStrategy = this;
    }

    public AbstractShortHashSet(int initialCapacity)
    {
        super(initialCapacity);
        hashStrategy = this;
    }

    public AbstractShortHashSet(int initialCapacity, float loadFactor)
    {
        super(initialCapacity, loadFactor);
        hashStrategy = this;
    }
    
    public AbstractShortHashSet(HashingStrategy hashStrategy)
    {
        super();
        this.hashStrategy = hashStrategy;
    }

    public AbstractShortHashSet(int initialCapacity, HashingStrategy hashStrategy)
    {
        super(initialCapacity);
        this.hashStrategy = hashStrategy;
    }

    public AbstractShortHashSet(int initialCapacity, float loadFactor, HashingStrategy hashStrategy)
    {
        super(initialCapacity, loadFactor);
        this.hashStrategy = hashStrategy;
    }
    
    // Helper methods
    @Override
    public Object clone()
    {
        AbstractShortHashSet copy = (AbstractShortHashSet) super.clone();
        // The keys array is cloned on its own so the copy does not share storage with the
        // original. The states array is left to the base class clone.
        copy.keys = keys.clone();
        
        return copy;
    }

    /** @see ShortHashBase#allocateTable */
    @Override
    protected int allocateTable(int capacity)
    {
        // The base class may round the requested capacity, so keys is sized from the value it
        // returns in order to stay the same length as states.
        capacity = super.allocateTable(capacity);
        keys = new short[capacity];
        return capacity;
    }

    /**
     * Searches the set for <tt>key</tt>
     *
     * @param key a <code>short</code> value
     * @return true if <tt>key</tt> is present in the set.
     */
    public boolean contains(short key)
    {
        return findSlot(key) >= 0;
    }

    /**
     * Checks if all keys in our set are accepted by the filter.
     * @param filter the filter to test the keys with
     * @return true if every stored key is accepted
     */
    public boolean allKeysAccepted(ShortFilter filter)
    {
        byte[] states = this.states;
        short[] keys  = this.keys;
        // Only FULL slots are tested. FREE and REMOVED slots may still hold stale or zero keys. An
        // empty set returns true.
        int i = keys.length;
        while (i-- > 0) 
            if (states[i] == 1)
                if (!filter.accepts(keys[i]))
                    return false;
        return true;
    }

    /**
     * Clears out a slot.
     *
     * @param index the index of the slot.
     */
    @Override
    protected void clearAt(int index)
    {
        // The key is zeroed before the base class updates the slot state, so a cleared slot does
        // not keep its old value.
        keys[index] = 0;
        super.clearAt(index);
    }

    /**
     * Locates the index for <tt>key</tt>.
     *
     * @param key a <code>short</code> value
     * @return the index of <tt>key</tt> or -1 if it isn't in the set.
     */
    protected int findSlot(short key)
    {
        byte[] states = this.states;
        short[] keys  = this.keys;
        
        int length = states.length;
        // The mask clears the sign bit so that the modulus gives a non-negative index even when
        // the strategy returns a negative hash.
        int hash = hashStrategy.hash(key) & 0x7fffffff;
        int index = hash % length;
        
        // A FREE home slot ends the search at once. A REMOVED slot is skipped even when its stale
        // key matches, because only FULL slots hold live keys.
        if ((states[index] == 0) || (states[index] != 2 && keys[index] == key))
        {
            return states[index] == 0 ? -1 : index;
        }
        else
        {
            // Double-hash step lies in 1..length-2, so it is never zero and the probe always
            // moves. The table length must be above 2 or the modulus divides by zero or gives no
            // step. For example, with length 11 and hash 25, index is 3 and step is 1 + 25 % 9 =
            // 8, so the probe visits 3, 6, 9, 1 and so on.
            int step = 1 + (hash % (length - 2));
            do
            {
                // Probing walks downward and wraps at zero. This order must match findInsertSlot,
                // or keys stored along one path would not be found along the other.
                index -= step;
                if (index < 0)
                    index += length;
            } while (states[index] != 0 && (states[index] == 2 || keys[index] != key));
            
            return states[index] == 0 ? -1 : index;
        }
    }

    /**
     * Locates the index at which <tt>key</tt> can be inserted.  If
     * there is already a value equal to <tt>key</tt> in the set,
     * returns its index as a negative integer (-index - 1).
     *
     * @param key a <code>short</code> value
     * @return an <code>int</code> value
     */
    protected int findInsertSlot(short key)
    {
        byte[] states = this.states;
        short[] keys  = this.keys;
        
        int length = states.length;
        int hash = hashStrategy.hash(key) & 0x7fffffff;
        int index = hash % length;
        
        if (states[index] == 0)
        {
            return index;       // empty, all done
        }
        else if (states[index] == 1 && keys[index] == key)
        {
            return -index - 1;  // already stored
        }
        else
        {
            // already FULL or REMOVED, must probe
            // compute the double hash
            int step = 1 + (hash % (length - 2));
            
            // if the slot we landed on is not REMOVED, probe for
            // the key we want or a non-FULL slot to insert it in
            if (states[index] != 2)
            {
                do
                {
                    index -= step;
                    if (index < 0)
                        index += length;
                } while (states[index] == 1 && keys[index] != key);
            }
            
            // if it was a REMOVED slot, keep probing for the key or a
            // FREE slot; unless the key is found, return the first
            // REMOVED slot for insertion.
            if (states[index] == 2)
            {
                int firstRemoved = index;
                while (states[index] != 0 && (states[index] == 2 || keys[index] != key))
                {
                    index -= step;
                    if (index < 0)
                        index += length;
                }
                // A found key comes back as -index - 1, so index 0 becomes -1 and a negative
                // result always means the key is already present.
                return states[index] == 1 ? -index - 1 : firstRemoved;
            }
            else
            {
                // return the first available slot index
                return states[index] == 1 ? -index - 1 : index;
            }
        }
    }

    /**
     * This method is final, so subclasses using the default strategy cannot change how keys hash,
     * and stored slots stay consistent.
     */
    @Override
    public final int hash(short key)
    {
        return Hashing.hash(key);
    }
    
}
