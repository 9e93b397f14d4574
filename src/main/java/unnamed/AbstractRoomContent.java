/*
 * Base for client-side room content: an owner is attached and later released, and position,
 * direction and state come from a RoomStateFull through accepts. Move, repack and rotate come
 * first, ahead of the subclass's extra actions. release2 drops the owner and disposes the
 * selection. resetState then zeroes instanceId and clears the selection, and its assert expects
 * release2 to have run first. handle, reset and isAlive are not supported and throw.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class AbstractRoomContent extends InteractiveElementBase implements RoomContent {
    long instanceId;
    
    private ContentEvent owner;
    
    /**
     * Built from this instance while fields initialize, so it exists before any subclass
     * constructor body runs.
     */
    private final PartBufferCodec context = new DefaultElementState(this);

    protected abstract void readContent(ByteBuffer buffer);
    
    @Override
    public final long getTime() {
        // getTime reports instanceId, and getChildren compares that value with the local player's
        // id.
        return instanceId;
    }
    
    @Override
    public boolean isReady2() {
        return true;
    }

    @Override
    public void attach(ContentEvent owner) {
        this.owner = owner;
    }

    @Override
    public RoomContent asRoomContent() {
        return this;
    }

    @Override
    public RoomContent asRoomContentView() {
        return this;
    }

    @Override
    public void apply(RoomState roomState) {}

    @Override
    public boolean isAlive() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release2() {
        super.release2();
        owner = null;
        getSelection().dispose();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public void resetState() {
        super.resetState();
        setTransMode(TransMode.FORCE_NO_TRANS);
        instanceId = 0;
        getSelection().clear();
        stateTracker.reset();
        // With assertions enabled, calling resetState while an owner is still attached fails, so
        // release2 must come first.
        assert owner == null;
    }

    @Override
    protected final PartBufferCodec getContext() {
        return context;
    }


    @Override
    protected PartBufferCodec getDefaultContext() {
        return PartBufferCodec.DEFAULT;
    }


    /**
     * Called by canInteract for the move, repack and rotate actions.
     */
    protected abstract void onEvent(PolymorphicElement poly);


    @Override
    public boolean canInteract(ElementAction action, ActionContext phase) {
        // Only these three actions pass; any other action returns false without calling onEvent.
        if (action != ElementAction.REPACK && action != ElementAction.MOVE && action != ElementAction.ROTATE) {
            return false;
        }
        onEvent(action);
        return true;
    }


    @Override
    public final ElementAction[] getSlots() {
        ElementAction[] slots = getExtraActions();
        ElementAction[] staticSlots;
        // The three fixed slots come first, then the extras: two extras give an array of five.
        staticSlots = new ElementAction[slots.length + 3];
        staticSlots[0] = ElementAction.MOVE;
        staticSlots[1] = ElementAction.REPACK;
        staticSlots[2] = ElementAction.ROTATE;
        System.arraycopy(slots, 0, staticSlots, 3, slots.length);
        return staticSlots;
    }
    
    protected abstract ElementAction[] getExtraActions();

    @Override
    public boolean canUse(ContentFilter filler) {
        return true;
    }

    protected abstract ContextMenuAction[] getExtraItemizableActions();

    @Override
    public final ContextMenuAction[] getChildren() {
        final ContextMenuAction[] extra = getExtraItemizableActions();
        // When instanceId differs from the local player's id and is not a friend, only the
        // subclass items are shown; otherwise repack, move and rotate are put in front.
        if (getTime() != GameContext.getInstance().getLocalPlayer().getId() && !Friends.isFriend(instanceId)) {
            return extra;
        } else {
            ContextMenuAction[] result = new ContextMenuAction[3 + extra.length];
            result[0] = ActionRegistry.REPACK_ITEMIZABLE_ELEMENT_ACTION.getAction();
            result[1] = ActionRegistry.MOVE_ITEMIZABLE_ELEMENT_ACTION.getAction();
            result[2] = ActionRegistry.ROTATE_ITEMIZABLE_ELEMENT_ACTION.getAction();
            System.arraycopy(extra, 0, result, 3, extra.length);
        
            return result;
        }
    }

    @Override
    public final void handle(RoomStateFull data) {
        throw new UnsupportedOperationException("Pas de persistance des données des RoomContent dans le client");
    }
    
    @Override
    public final boolean accepts(RoomStateFull data) {
            // Overwrites position, direction and state in that order and always accepts.
            setPosition(new CellPosition(data.x, data.y, data.z));
            setDirection(Direction.fromIndex(data.direction));
            apply(data.state);
        return true;
    }
}
