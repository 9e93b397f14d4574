/*
 * Contract for creating one EntryBase subtype from an id, criteria, type byte and effect list.
 */
package unnamed;

import java.util.ArrayList;

public interface EntryFactory2<P extends EntryBase> {
   P create(int id, CastCriteria condition, byte type, ArrayList<StaticEffectDefinition> entities);
}
