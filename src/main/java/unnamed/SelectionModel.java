package unnamed;

/**
 * A selection a model keeps: the target an effect chain resolves to (EffectChainResolver), or the
 * category filter's selection (CategoryFilterModel: a count and a maximum by id, bound to the filter
 * that shows it).
 */
public interface SelectionModel {

    void bind(FieldSource filter);

    /**
     * Count and maximum are set separately; nothing here holds the count to the maximum.
     */
    void setCount(int id, short count);

    void setMax(int id, short max);

    short getCount(int id);

    int[] getIds();

    void removeEntry(int id);

    void reset();
}
