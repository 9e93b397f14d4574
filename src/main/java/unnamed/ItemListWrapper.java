/*
 * Lets a list of EffectDefinition be used as a SizedIterable. Iteration comes from the wrapped
 * list, while getSize and getTotalLength return zero whatever the list holds.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ItemListWrapper implements SizedIterable<EffectDefinition> {

    private List<EffectDefinition> items;
    /**
     * Read from EffectListOwner's assertion status, not this class's. When assertions are on, the
     * constructor rejects a null list or one containing null.
     */
    private static final boolean $assertionsOff  = !EffectListOwner.class.desiredAssertionStatus();

    public ItemListWrapper(List<EffectDefinition> effects){
        if ($assertionsOff || (effects != null && !effects.contains(null))) {
            this.items = effects;
        } else throw new AssertionError();
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public long getTotalLength() {
        return 0L;
    }

    @Override
    public Iterator<EffectDefinition> iterator() {
        return this.items.iterator();
    }

}
