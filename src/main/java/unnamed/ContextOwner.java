package unnamed;

import java.util.ArrayList;

/**
 * The visual effects running over the world scene (weather, colour overlays, camera effects):
 * each frame they are moved on, the finished ones dropped, and the active ones applied to the
 * renderer, camera effects first.
 */
public class ContextOwner {
    private static final ContextOwner INSTANCE = new ContextOwner();

    private final ArrayList<VisualEffect> effects = new ArrayList<VisualEffect>();
    private final ArrayList<VisualEffect> cameraEffects = new ArrayList<VisualEffect>();

    public static ContextOwner getInstance() {
        return INSTANCE;
    }

    public static ContextOwner getCurrent() {
        return INSTANCE;
    }

    /** Drops the effects no longer active, without moving time on. */
    public void flush() {
        // Each effect still gets update(0) and may change state on it. Only inactive ones are
        // removed.
        this.update(0);
    }

    public void addEffect(final VisualEffect effect) {
        // Adding the same effect twice, as far as equals is concerned, leaves it in once.
        if (!this.effects.contains(effect)) {
            this.effects.add(effect);
        }
    }

    public void addCameraEffect(final VisualEffect effect) {
        if (!this.cameraEffects.contains(effect)) {
            this.cameraEffects.add(effect);
        }
    }

    /** Takes out the effect of that id, world or camera; false when there is none. */
    public boolean removeEffect(final int id) {
        // The world effects are searched first. Only the first effect with that id is removed,
        // from one list.
        return remove(this.effects, id) || remove(this.cameraEffects, id);
    }

    private static boolean remove(final ArrayList<VisualEffect> list, final int id) {
        // Caching the size is fine here, because the method returns straight after the single
        // remove.
        for (int i = 0, size = list.size(); i < size; ++i) {
            if (list.get(i).getId() == id) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Moves every effect on; the ones no longer active are dropped. */
    public void update(final int deltaTime) {
        // Camera effects are moved on before the world effects, the same order render applies them
        // in.
        update(this.cameraEffects, deltaTime);
        update(this.effects, deltaTime);
    }

    private static void update(final ArrayList<VisualEffect> list, final int deltaTime) {
        // Walking backwards lets remove(i) drop an entry without skipping the next one.
        for (int i = list.size() - 1; i >= 0; --i) {
            final VisualEffect effect = list.get(i);
            effect.update(deltaTime);
            if (!effect.isActive()) {
                list.remove(i);
            }
        }
    }

    public void render(final DeviceRenderer renderer) {
        final ApplyVisitor visitor = new ApplyVisitor(this, renderer);
        for (int i = 0; i < this.cameraEffects.size(); ++i) {
            visitor.accept(this.cameraEffects.get(i));
        }
        for (int i = 0; i < this.effects.size(); ++i) {
            visitor.accept(this.effects.get(i));
        }
    }

    /** Turns every effect off, clears it and forgets it. */
    public void clear() {
        // Every effect goes through the visitor before the lists are emptied. Emptying first would
        // leave the effects unreset.
        final ResetEntityVisitor visitor = new ResetEntityVisitor(this);
        for (int i = 0; i < this.cameraEffects.size(); ++i) {
            visitor.accept(this.cameraEffects.get(i));
        }
        for (int i = 0; i < this.effects.size(); ++i) {
            visitor.accept(this.effects.get(i));
        }
        this.cameraEffects.clear();
        this.effects.clear();
    }
}
