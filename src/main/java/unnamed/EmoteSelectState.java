/*
 * Singleton game state that lets the player pick a target for an emote. begin stores the emote and
 * its handler and pushes the state. onEnter shows a hand cursor and the emote's icon, then picks
 * the entity or cell under the mouse. handleMessage routes incoming messages. updateHoverCell
 * records the cell on a primary-button press, and handleRelease calls execute when the release
 * lands on that same cell while an actor is highlighted. execute uses the emote at once or walks
 * toward the target first, and every path ends by removing the state.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

/**
 * State used to select a target for a submitted emote.
 */
class EmoteSelectState extends AbstractState implements GameFrame
{
    /**
     * begin compares this.emote and checks containsState(this), so all callers must share this one
     * instance.
     */
    public static final EmoteSelectState INSTANCE = new EmoteSelectState();

    /**
     * Marker cleared and set again on each selectTargetAt call, and cleared on exit.
     */
    private final TargetMarker emoteTarget = new TargetMarker("emoteSelectTarget", TargetMarkerType.ACTOR);

    /**
     * The highlighted actor, or null; execute dereferences it, and execute is reached only when
     * isHoveringTarget has found it non-null.
     */
    ActorModel targetFighter;
    EmoteConsoleEntry emote;
    EmoteUseAction emoteHandler;

    @Override
    public void onEnter(Session frameHandler, boolean justReset)
    {
        // When justReset is true, the cursor, bubble and first selection are all skipped.
        if (justReset) return;

        CursorManager.getInstance().show(CursorType.HAND, true);
        final String iconUrl = this.emote.getIconUrl();
        if (iconUrl != null) MessageBubbleManager.getInstance().show(iconUrl, null, 30, 0, CompassAnchor.WEST);

        ClientGameContext clientGameContext = (ClientGameContext) WakfuClientInstance.getInstance().getGameContext();
        // Selects right away, so the entity under the cursor is marked before any mouse message
        // arrives.
        this.selectTargetAt(clientGameContext.getMouseX(), clientGameContext.getMouseY());
    }

    @Override
    public void onExit(Session frameHandler, boolean justReset)
    {
        if (justReset) return;

        CursorManager.getInstance().unlock();
        MessageBubbleManager.getInstance().hide();

        // Clears what selectTargetAt and updateHoverCell left behind, so a later entry starts with
        // no marker, highlight or pressed cell.
        emoteTarget.clear();
        if (targetFighter != null) targetFighter.removeHighlight();
        this.targetCell = null;
    }

    @Override
    public long getId() { return 0; }

    @Override
    public void setId(long id) { }

    @Override
    public boolean handleMessage(BaseMessage event)
    {
        // Each listed id goes to its handler; the id at 19995 returns false, and any id not listed
        // returns true.
        switch (event.getId())
        {
            case 19992: return handleRelease((CellClickMessage) event);
            case 19998: return updateHoverCell( (CellClickMessage) event);
            case 19994:
                CellClickMessage clickMessage = (CellClickMessage) event;
                return selectTargetAt(clickMessage.getScreenX(), clickMessage.getScreenY());

            case 19995: return false;
        }

        return true;
    }

    /**
     * Clears the previous marker and highlight first, so at most one actor is highlighted. It
     * returns false only when an actor is accepted. The local player and actors that are dead,
     * untargetable or busy with an occupation are rejected with true and leave nothing marked.
     */
    private boolean selectTargetAt(int screenX, int screenY)
    {
        ClientGameContext clientGameContext = (ClientGameContext) WakfuClientInstance.getInstance().getGameContext();
        WorldEntity selectedEntity = clientGameContext.getHoveredEntity();

        emoteTarget.clear();
        if (this.targetFighter != null) this.targetFighter.removeHighlight();
        this.targetFighter = null;

        if (selectedEntity instanceof ActorModel && ((ActorModel) selectedEntity).getCharacterInfo() instanceof CharacterData)
        {
            ActorModel selectedActor = (ActorModel) selectedEntity;
            CharacterBase selectedContext = selectedActor.getCharacterInfo();
            if (selectedContext == GameContext.getInstance().getLocalPlayer() || selectedContext.isDead() ||
                selectedContext.isUntargetable() || selectedContext.getCurrentOccupation() != null)
            {
                return true;
            }

            this.targetFighter = selectedActor;
            this.targetFighter.highlight();


            emoteTarget.setType(TargetMarkerType.ACTOR);
            emoteTarget.setPosition(this.targetFighter.getCellX(), this.targetFighter.getCellY(), this.targetFighter.getCellZ());

            return false;
        }
        else
        {
            // When no valid actor is under the cursor, the marker falls back to the cell under the
            // screen point; if no cell is found, the marker stays cleared.
            CellPosition hoveredCell = CellFinder.findCell(clientGameContext, screenX, screenY, false);
            if (hoveredCell == null) return true;

            emoteTarget.setType(TargetMarkerType.CELL);
            emoteTarget.setPosition(hoveredCell.getX(), hoveredCell.getY(), hoveredCell.getZ());

            return true;
        }
    }

    /**
     * Written by updateHoverCell, read by isHoveringTarget, and reset on each release and on exit.
     */
    private CellPosition targetCell = null;

    private boolean updateHoverCell(CellClickMessage event)
    {
        // A press with another button leaves the recorded cell unchanged.
        if (!event.isPrimaryButton())
        {
            return false;
        }
        targetCell = pickCell(event);
        return false;
    }

    private boolean handleRelease(CellClickMessage event)
    {
        if (!event.isPrimaryButton())
        {
            // Releasing any other button cancels the selection.
            GameContext.getInstance().removeState(this);
        }
        else
        {
            if (isHoveringTarget(event))
            {
                execute();
            }
        }

        // Cleared after every release, so each press and release pair is judged on its own.
        this.targetCell = null;
        return false;
    }

    private boolean isHoveringTarget(CellClickMessage event)
    {
        if (!event.isPrimaryButton()) return false;
        CellPosition point = pickCell(event);
        // Succeeds only when the press and release cells match in X, Y and integer Z and an actor
        // is targeted.
        if (targetCell != null && point != null && targetCell.isAt(point.getX(), point.getY(), (int) point.getZ()))
            return this.targetFighter != null;
        return false;
    }

    /**
     * All three paths remove the state. For example, at distance 3 with a proximity emote, the
     * player is told to move and a move listener is attached; if moveTo returns false, that
     * listener is detached again.
     */
    private boolean execute()
    {
        ActiveManager activeManager = GameContext.getInstance().getLocalPlayer();

        if (!activeManager.getEmotes().canUse(this.emote, this.emoteHandler))
        {
            GameContext.getInstance().removeState(this);
            return false;
        }

        // Use the emote right away when it needs no proximity or the target is adjacent.
        int distance = activeManager.getPosition().distanceTo(targetFighter.getCharacterInfo().getPosition());
        if (!emote.requiresProximity() || distance == 1)
        {
            this.emoteHandler.use(this.emote, this.targetFighter.getId());
            GameContext.getInstance().removeState(this);
            return false;
        }

        // Too far from the target: walk to it first.
        EmoteMoveListener moveListener = new EmoteMoveListener(this, activeManager);
        ActorModel actorModel = activeManager.getActor();
        actorModel.addMoveListener(moveListener);
        if (!activeManager.moveTo(this.targetFighter.getCharacterInfo(), true, true))
        {
            actorModel.removeMoveListener(moveListener);
        }
        GameContext.getInstance().removeState(this);
        return false;
    }

    private CellPosition pickCell(CellClickMessage event)
    {
        ClientGameContext clientGameContext = (ClientGameContext) WakfuClientInstance.getInstance().getGameContext();
        return CellFinder.findCell(clientGameContext, event.getScreenX(), event.getScreenY(), true);
    }

    /**
     * Calling begin again with the same emote while the state is active only removes it. A
     * different emote replaces the stored one, and the state is removed and pushed again.
     */
    public void begin(EmoteConsoleEntry emote, EmoteUseAction emoteHandler)
    {
        // Selecting the same emote again while the state is active cancels the selection.
        if (this.emote == emote && GameContext.getInstance().containsState(this))
        {
            GameContext.getInstance().removeState(this);
            return;
        }

        this.emote = emote;
        this.emoteHandler = emoteHandler;

        // Restart the state if it is already active.
        if (GameContext.getInstance().containsState(this))
        {
            GameContext.getInstance().removeState(this);
        }
        GameContext.getInstance().pushState(this);
    }
}
