/*
 * Runs a mouse-driven selection mode as a game frame. While the frame is active, message 18015
 * calls refreshSelection, which updates the interaction layers, moves the highlight to the actor
 * under the mouse, and redraws the cursor hint and the bubble. Message 19992 commits a confirmed
 * click and closes the frame. onActivate takes the input manager frame out and onDeactivate adds
 * it back, so the two must stay paired. Subclasses supply the descriptor, the action applied at
 * the chosen cell, the mode and the label texts. commitSelection, onDeactivate and updateSelection
 * use interactionHandler without a null check, so it must be set before they run.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;

public abstract class AbstractSelectionHandler implements GameFrame {
    private static Logger logger;
    /**
     * Action whose container is queried for the actor under the mouse. refreshSelection reads it
     * without a null check, while a confirm message with no target only returns false.
     */
    protected Action target;
    protected AbstractLayeredRenderer interactionHandler;
    /**
     * Values returned by getMode. showHint maps PRIMARY and TERTIARY to the hand cursor and
     * SECONDARY to CUSTOM3, and any other value leaves the cursor unchanged.
     */
    public static final byte MODE_PRIMARY = 0;
    public static final byte MODE_SECONDARY = 1;
    public static final byte MODE_TERTIARY = 2;

    static {
        logger = Logger.getLogger(AbstractSelectionHandler.class);
    }

    protected AbstractSelectionHandler() {
        super();
        this.target = null;
        this.interactionHandler = null;
    }

    public void setTarget(final Action target) {
        this.target = target;
    }

    protected abstract SizedIterable createDescriptor();

    protected abstract void applyAt(final int p0, final int p1, final short p2);

    protected abstract void onApplied();

    protected abstract byte getMode();

    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public void onIdChanged(final long id) {
    }

    public void refresh() {
        if (this.interactionHandler != null) {
            this.interactionHandler.clearLayers();
        }
        this.showTooltip();
    }

    protected abstract String getText();

    protected abstract String getLabelKey();

    /**
     * Cell whose actor was last highlighted. It is compared with the current mouse cell so that
     * unchanged hovers skip the highlight and tooltip work.
     */
    private CellPosition selectedCell;

    /**
     * Returns true for 18015 and for any unhandled id, and false for 19992 whether or not a target
     * is set.
     */
    @Override
    public boolean handleEvent(final BaseMessage message) {
        switch (message.getId()) {
            case 18015: {
                this.refreshSelection();
                return true;
            }
            case 19992: {
                // Without a target the confirm message is ignored and the frame stays registered.
                if (this.target != null) {
                    if (((CellClickMessage)message).isConfirmed()) {
                        this.commitSelection();
                    }
                    GameContext.getInstance().removeFrame(this);
                    break;
                }
                break;
            }
            default: {
                return true;
            }
        }
        return false;
    }

    private void refreshSelection() {
        // Layers are updated before the early return below, so the area preview follows the mouse
        // even when the actor under it has not changed.
        this.updateSelection();
        final Action previousSelectedItem = (Action)this.target.getContainer().getAt(this.selectedCell);
        final Action currentSelectedItem = (Action)this.target.getContainer().getAt(WorldPointerState.getMousePosition());
        // Two nulls also count as unchanged, so moving across empty cells skips the tooltip
        // redraw.
        if (currentSelectedItem == previousSelectedItem) {
            return;
        }
        if (previousSelectedItem != null) {
            HighlightHelper.unhighlight(previousSelectedItem.getActorModel());
        }
        if (currentSelectedItem != null) {
            HighlightHelper.highlight(currentSelectedItem.getActorModel());
            // Stored as a new CellPosition built from the mouse position. It is set to null when no
            // actor is under the mouse.
            this.selectedCell = new CellPosition(WorldPointerState.getMousePosition());
        }
        else {
            this.selectedCell = null;
        }
        this.showTooltip();
    }

    private void showTooltip() {
        // The bubble is hidden first so that a null label key leaves no bubble showing. updateText
        // still sets its text afterwards.
        MessageBubbleManager.getInstance().hide();
        final String labelKey = this.getLabelKey();
        if (labelKey != null) {
            this.showHint(labelKey, this.getText());
        }
        else {
            CursorManager.getInstance().unlock();
        }
        this.updateText();
    }

    private void updateText() {
        MessageBubbleManager.getInstance().setText(this.getText());
    }

    public void commitSelection() {
        // Example: if the mouse cell lies outside the handler's valid area, validate stays false,
        // applyAt and onApplied are skipped, and the frame is still removed.
        boolean validate = false;
        int x = 0;
        int y = 0;
        short z = 0;
        if (this.interactionHandler.containsOk(WorldPointerState.mousePosition)) {
            x = WorldPointerState.mousePosition.getX();
            y = WorldPointerState.mousePosition.getY();
            z = WorldPointerState.mousePosition.getZ();
            validate = true;
        }
        if (validate) {
            this.applyAt(x, y, z);
            this.onApplied();
        }
        GameContext.getInstance().removeFrame(this);
    }

    private boolean active;

    public boolean isActive() {
        return active;
    }

    @Override
    public void onActivate(final Session session, final boolean firstTime) {
        // The active flag turns repeated activations into no-ops until onDeactivate clears it.
        if (!this.active) {
            this.active = true;
            InputManager.getInstance().reset();
            if (GameContext.getInstance().hasFrame(InputManager.getInstance())) {
                GameContext.getInstance().removeFrame(InputManager.getInstance());
            }
            final HighlightTarget currentHighlightedObject = HighlightManager.getInstance().getHighlightedObject();
            // A highlighted actor more than 0 away from the mouse cell is unhighlighted, so only
            // an actor under the pointer keeps its highlight before refreshSelection runs.
            if (currentHighlightedObject != null && currentHighlightedObject instanceof ActorModel) {
                final CellPosition mouse = WorldPointerState.getMousePosition();
                final ActorModel model = (ActorModel)currentHighlightedObject;
                if (DistanceCalculator.distance(model, mouse) > 0) {
                    HighlightHelper.unhighlight(model);
                }
            }
            this.refreshSelection();
        }
    }

    @Override
    public void onDeactivate(final Session session, final boolean finalRemoval) {
        // Reverses onActivate: it clears the layers, releases the cursor, hides the bubble and
        // re-adds the input manager frame.
        if (this.active) {
            this.interactionHandler.clearLayers();
            CursorManager.getInstance().unlock();
            MessageBubbleManager.getInstance().hide();
            GameContext.getInstance().addFrame(InputManager.getInstance());
            this.active = false;
            final HighlightTarget highlight = HighlightManager.getInstance().getHighlightedObject();
            if (highlight instanceof ActorModel) {
                final ActorModel model = (ActorModel)highlight;
                // A selected actor keeps its highlight. Afterwards the local actor is highlighted
                // again.
                if (!model.isSelected()) {
                    HighlightHelper.unhighlight(model);
                }
            }
            final ClientGameContext clientGameContext = (ClientGameContext)WakfuClientInstance.getInstance().getContext();
            final WorldEntity protagonist = clientGameContext.getLocalActor();
            if (protagonist != null && protagonist instanceof ActorModel) {
                HighlightHelper.highlight((ActorModel)protagonist);
            }
        }
    }

    private void showHint(final String title, final String subtitle) {
        if (title == null) {
            return;
        }
        switch (this.getMode()) {
            case MODE_PRIMARY:
            case MODE_TERTIARY: {
                CursorManager.getInstance().setCursor(CursorType.HAND, true);
                break;
            }
            case MODE_SECONDARY: {
                CursorManager.getInstance().setCursor(CursorType.CUSTOM3, true);
                break;
            }
        }
        MessageBubbleManager.getInstance().showBubble(title, subtitle, 10, -30, CompassAnchor.NORTH_WEST);
    }

    public void updateSelection() {
        // Reads the mousePosition field directly rather than the getter. A null position, or one
        // outside the valid area, clears the compound instead of applying the descriptor.
        final CellPosition mouse = WorldPointerState.mousePosition;
        if (mouse != null && this.interactionHandler.containsOk(mouse)) {
            this.interactionHandler.apply(this.createDescriptor(), this.target, mouse);
        }
        else {
            this.interactionHandler.clearCompound();
        }
    }
}
