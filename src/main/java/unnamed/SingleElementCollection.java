/*
 * A Metrics view over one effect definition and an id. All dimensions and offsets are 0, getSize
 * gives the constant 21, getTotalLength gives the id, and iteration yields the single element.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

final class SingleElementCollection implements Metrics {
    EffectDefinition element;
    long id;

    SingleElementCollection(final long id, final EffectDefinition element) {
        this.element = element;
        this.id = id;
    }

    @Override
    public short getWidthShort() {
        return 0;
    }

    @Override
    public short getHeightShort() {
        return 0;
    }

    @Override
    public short getOffsetX() {
        return 0;
    }

    @Override
    public short getOffsetY() {
        return 0;
    }

    @Override
    public int getSize() {
        return this.getKind();
    }

    public int getKind() {
        return 21;
    }

    @Override
    public long getTotalLength() {
        return this.getId();
    }

    public long getId() {
        return this.id;
    }

    /**
     * Collections.singleton accepts null, so a null element is still yielded once.
     */
    @Override
    public Iterator<EffectDefinition> iterator() {
        return Collections.singleton(this.element).iterator();
    }

    public EffectDefinition getElement() {
        return this.element;
    }
}
