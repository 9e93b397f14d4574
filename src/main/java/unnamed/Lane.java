package unnamed;

import java.util.ArrayList;

/**
 * One lane of effects for an {@link EffectScheduler}: a layer of controllers with its activation
 * order, its scale and whether it is active.
 */
class Lane {
    /** The controllers of a lane. */
    static class Layer {
        private final ArrayList<ScaledController> controllers = new ArrayList<>();

        ArrayList<ScaledController> getControllers() {
            // Handed out live, so callers fill the lane's controllers in place.
            return controllers;
        }
    }

    final Layer layer = new Layer();
    private final int orderId;
    private final float scale;
    private final boolean active;

    /**
     * Order, scale and active flag are fixed at construction; a change needs a new lane.
     */
    Lane(final int orderId, final float scale, final boolean active) {
        this.orderId = orderId;
        this.scale = scale;
        this.active = active;
    }

    int getOrderId() {
        return orderId;
    }

    float getScale() {
        return scale;
    }

    boolean isActive() {
        return active;
    }
}
