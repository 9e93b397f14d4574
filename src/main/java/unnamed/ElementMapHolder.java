package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The moving elements of the light manager (dynamic lights and the like) by id. Each update moves
 * them on and drops those whose shutdown is over. The visible owners they follow are lit too.
 */
public final class ElementMapHolder implements SampleCollector {
    private static final ElementMapHolder INSTANCE = new ElementMapHolder();

    private final LinkedHashMap<Integer, MovingElement> elements = new LinkedHashMap<Integer, MovingElement>();
    /**
     * A scratch list reused by every update. Removal is deferred because removing from elements
     * while iterating its values would throw ConcurrentModificationException.
     */
    private final ArrayList<MovingElement> finished = new ArrayList<MovingElement>();

    private ElementMapHolder() {
    }

    public static ElementMapHolder getInstance() {
        return INSTANCE;
    }

    public synchronized MovingElement getElement(final int id) {
        return this.elements.get(id);
    }

    public synchronized void addElement(final MovingElement element) {
        this.elements.put(element.getId(), element);
    }

    public synchronized void removeElement(final int id) {
        this.elements.remove(id);
    }

    public synchronized void clear() {
        this.elements.clear();
    }

    /** A copy of the elements, in the order they were added. */
    public synchronized ArrayList<MovingElement> getElements() {
        // Callers get a copy, so they can iterate it while update removes finished elements.
        return new ArrayList<MovingElement>(this.elements.values());
    }

    /**
     * Moves every element on by deltaTime (ms); ratio is the light manager's height ratio, which
     * the elements do not use. Elements whose shutdown is over are dropped.
     */
    public synchronized void update(final float ratio, final int deltaTime) {
        for (final MovingElement element : this.elements.values()) {
            // Update runs before the isFinished check, so an element that finishes during this
            // step is dropped in the same update.
            element.update(deltaTime);
            if (element.isFinished()) {
                this.finished.add(element);
            }
        }
        for (int i = 0, size = this.finished.size(); i < size; ++i) {
            this.elements.remove(this.finished.get(i).getId());
        }
        this.finished.clear();
    }

    /** Adds the light of every dynamic light (EffectBuilder) to the colour of the point. */
    public synchronized void applyLights(final float x, final float y, final float z, final float[] color) {
        for (final MovingElement element : this.elements.values()) {
            if (element instanceof EffectBuilder) {
                ((EffectBuilder) element).applyTo(x, y, z, color, 1.0f);
            }
        }
    }

    @Override
    public synchronized void collectSamples(final Camera camera, final ArrayList<SampleSource> samples) {
        for (final MovingElement element : this.elements.values()) {
            final Followable owner = element.getOwner();
            // The contains check keeps an owner from being added twice when several elements
            // follow it; it is a linear scan of samples.
            if (owner instanceof SampleSource && owner.isVisible() && !samples.contains(owner)) {
                samples.add((SampleSource) owner);
            }
        }
    }
}
