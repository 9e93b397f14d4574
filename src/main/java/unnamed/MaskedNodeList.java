package unnamed;

/**
 * Base for node lists whose nodes are switched on or off by a layer mask.
 */
public abstract class MaskedNodeList extends AlContext {

    protected int mask = 0;

    protected void applyMask(int mask) {
        // The mask is stored before the loop because isLayerVisible reads this.mask for every
        // node.
        this.mask = mask;

        for (int i = nodes.size() - 1; i >= 0; i--) {
            AudioFilter node = nodes.get(i);
            node.setActive(isLayerVisible(node.getOwnerId()));
        }
    }

    @Override
    protected final boolean isLayerVisible(int deviceLayerId) {
        return LayerMaskFade.getInstance().isVisible(mask, deviceLayerId);
    }
}
