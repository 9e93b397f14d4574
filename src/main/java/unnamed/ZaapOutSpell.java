/*
 * Zaap machine whose teleport costs and menu actions come from a zaap definition. initActions
 * creates that definition, with one action, only when the source is ZAAP_OUT_ONLY. Until then zaap
 * is null, so getTeleportCost and getActions need initActions to have run with that source.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class ZaapOutSpell extends DistributionMachine {
    static final Logger logger = Logger.getLogger(ZaapOutSpell.class);

    long zaapMapId;
    private ZaapDefinition zaap;
    private PartBufferCodec zaapHandler = new ZaapHandler(this);

    @Override
    protected PartBufferCodec createHandler() {
        return zaapHandler;
    }

    public int getTeleportCost(long dstMapId) {
        // The machine's own map gets the local cost; any other map gets the distant cost.
        if (dstMapId == this.zaapMapId) {
            return this.zaap.getLocalCost();
        }
        return this.zaap.getDistantCost();
    }

    @Override
    public void initActions() {
        if (this.source == DistributionSource.ZAAP_OUT_ONLY) {
            this.zaap = new ZaapDefinition(0, 957, ChaosLevel.NO_CHAOS, 0, 50, 100);
            this.zaap.addActionId(ActionRegistry.ZAAP_OUT_ONLY.getId());
        }
    }

    @Override
    public ContextMenuAction[] getActions() {
        IntArrayList actionIds = this.zaap.getActionIds();
        // The array keeps one slot per id, so an unknown id leaves a null at its index.
        ContextMenuAction[] xActions = new ContextMenuAction[actionIds.size()];
        int i = 0;
        for (int size = actionIds.size(); i < size; ++i) {
            int actionId = actionIds.get(i);
            ActionRegistry actionRegistry = ActionRegistry.fromId(actionId);
            if (actionRegistry != null) {
                xActions[i] = actionRegistry.createAction();
            } else {
                logger.error("Action d'id inconnu " + actionId);
            }
        }
        return xActions;
    }
}
