package unnamed;

/**
 * A state kept in a raw record of type T: save writes the state into the record, load takes it
 * back from one (Combatant over DefinitionXpData: the definition id and the experience).
 */
public interface RawStateHolder<T> {
    boolean save(T raw);

    boolean load(T raw);
}
