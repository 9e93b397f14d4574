/*
 * Tracks one EffectState per effect descriptor and, on each collect call, routes the active
 * controllers of active lanes to the matching state and pending list. Lanes are grouped by order
 * id: the pending lists are swept whenever the order id changes and once after the last lane. The
 * activate operation then runs on every state. The shared output list is cleared at the start of
 * each collect and returned at the end.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * <code>EffectScheduler</code> manages the states of all active effects.
 */
class EffectScheduler
{
    protected static final Logger log = Logger.getLogger(EffectScheduler.class);
    
    // CONSTANTS
    
    private static final Acceptor<EffectState> clearOp = new ClearOp();
    private static final Acceptor<EffectState> resetOp = new ResetOp();
    private final Acceptor<EffectState> activateOp = new ActivateOp(this);

    // INSTANCE VARIABLES
    
    private final IntMap<EffectState> states = new IntMap<>();
    
    final ArrayList<AbstractService> output = new ArrayList<>();
    private final IntMap<ArrayList<ScaledController>> pending = new IntMap<>();
    
    
    
    /**
     * Must run once, before collect; the assert rejects a second call. Only Effect descriptors get
     * an EffectState and an empty pending list, and applyState looks up both maps by controller
     * id.
     */
    void init(ModelFillerBase filler, InteractiveScene camera)
    {
        assert states.size() == 0;
        
        for (FieldDescriptor descriptor : filler.getDescriptors()) 
        {
            if (descriptor.createFormat() != Kind.Effect) continue;
            final AbstractService effect = ((ActivatorEffect) descriptor).createEffect();
            final int id = descriptor.getId();
            states.put(id, new EffectState(effect));
            effect.setContext(camera);
            pending.put(id, new ArrayList<ScaledController>());
        }
    }
    
    ArrayList<AbstractService> collect(ArrayList<Lane> lanes)
    {
        output.clear();
        // With no lanes, the empty output is returned without any sweep or activation.
        if (lanes.isEmpty()) return output;

        // Respect activation orders. For each order id, sweep the previous
        // order, then process the controllers of its lanes, then repeat.
        int lastId = -1;
        final int size = lanes.size();
        for (int a=0; a < size; a++)
        {
            final Lane lane = lanes.get(a);
            if (lane.isActive() == false) continue;
            
            final float scale = lane.getScale();
            
            // Lanes with order ids 0, 0, 1 sweep before the first lane (lastId starts at -1),
            // again before the third, then once after the loop. Inactive lanes never trigger a
            // sweep.
            if (lastId != lane.getOrderId())
            {
                lastId = lane.getOrderId();
                sweep();
            }

            final ArrayList<ScaledController> states = lane.layer.getControllers();
            final int size1 = states.size();
            
            for (int b=0; b < size1; b++)
            {
                final ScaledController state = states.get(b);
                if (state.isActive() == false) continue;
                applyState(state, scale);
            }
        }
        
        // Sweeps the controllers of the last order group.
        sweep();

        // Let every effect state act on the controllers it received.
        this.states.forEachValue(activateOp);
        
        // The same list object is returned on every call and is cleared by the next collect.
        return output;
    }
    
    private void applyState(ScaledController state, float scale)
    {
        final int id = state.getId();
        // The lane's scale is set before the controller reaches both the state and its pending
        // list.
        state.setScale(scale);
        states.get(id).addController(state);
        pending.get(id).add(state);
    }
    
    /** 
     * Runs the sweep operation over all pending controller lists.
     */
    private void sweep()
    {
        pending.forEachValue(new SweepOp(this));
    }
    
    
    public final void clear()
    {
        states.forEachValue(clearOp);
    }

    public final void reset()
    {
        states.forEachValue(resetOp);
    }
}
