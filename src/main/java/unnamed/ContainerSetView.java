/*
 * Set-style view over a LockedMap that iterates through an ArrayBackedView and sends removal and
 * lookup to the map.
 */
package unnamed;

import java.util.Iterator;

/**
 * Collection view backed by a {@link LockedMap}.
 */
public class ContainerSetView extends LockedMapView {
    final LockedMap map;

    protected ContainerSetView(final LockedMap map) {
        super(map);
        this.map = map;
    }


    @Override
    public Iterator iterator() {
        return new ArrayBackedView<>(map);
    }

    @Override
    public boolean removeElement(Object element) {
        // Removal counts as done only when the map returns a non-null value for the key.
        return null != map.remove(element);
    }

    @Override
    public boolean containsElement(Object element) {
        return map.contains(element);
    }
}
