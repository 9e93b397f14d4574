package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the known values of a type, in the order they were registered, and the values that
 * belong to a given class.
 */
public class TypeRegistry<T> {
    /**
     * Registry shared by the code that registers types for its classes.
     */
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    private final List<T> types = new ArrayList<T>();
    private final Map<Class<?>, List<T>> typesByClass = new HashMap<Class<?>, List<T>>();

    public synchronized void register(final T type) {
        // Puts the value in the full list only, under no class.
        this.types.add(type);
    }

    /**
     * Registers the values as those of the class, after any it already has.
     */
    public synchronized void register(final Class<?> owner, final T[] values) {
        // The same owner again appends to its list. A value registered twice appears twice, in
        // both lists.
        final List<T> list = this.typesByClass.computeIfAbsent(owner, k -> new ArrayList<T>());
        for (final T value : values) {
            list.add(value);
            this.types.add(value);
        }
    }

    public synchronized List<T> getTypes() {
        // A snapshot: later registrations do not show in a list already returned.
        return Collections.unmodifiableList(new ArrayList<T>(this.types));
    }

    /**
     * The building definition of the type id BinarySerializer reads, null when none is known.
     */
    public SpellTemplate getEntityType(final short typeId) {
        // Not synchronized, and reads none of this registry's state.
        return SpellTemplate.getById(typeId);
    }

    public synchronized List<T> getTypes(final Class<?> owner) {
        final List<T> list = this.typesByClass.get(owner);
        // An owner never registered gives an empty list, not null.
        return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
