package unnamed;

/**
 * The frame in the frame handler while the player fights: it keeps the fighter the player
 * selected, and tells the interface when the selection is to be shown again. The fight's creation
 * (FightCreationAction) puts it in; it hands the fight's messages to their handlers: the
 * placement's start (8026) goes to PlacementStartHandler2, which puts the placement's frame in,
 * the turn's moves and taunts (7906) go to
 * MoveAndTauntHandler, both working on the current fight.
 */
public final class FightFrame implements EventListener4, FieldProvider {
    public static final String SELECTED_FIGHTER_FIELD = "selectedFighter";
    private static final String[] FIELDS = {SELECTED_FIGHTER_FIELD};
    private static final FightFrame INSTANCE = new FightFrame();

    private SelectableEntity selectedFighter;

    private FightFrame() {
    }

    public static FightFrame getInstance() {
        return INSTANCE;
    }

    public SelectableEntity getSelectedFighter() {
        return this.selectedFighter;
    }

    /**
     * Null clears the selection.
     */
    public void setSelectedFighter(SelectableEntity fighter) {
        this.selectedFighter = fighter;
    }

    public void refreshSelection() {
        EventBus2.getInstance().fieldsChanged(this, SELECTED_FIGHTER_FIELD);
    }

    @Override
    public void onFrameRemove(Session session, boolean finalRemoval) {
        this.selectedFighter = null;
        GameContext.getInstance().removeFrame(FightPlacementFrame.getInstance());
    }

    @Override
    public boolean onMessage(ActionEvent2 message) {
        switch (message.getId()) {
            case 8026:
                new PlacementStartHandler2().onReceive((Message8026)message);
                return false;
            case 7906:
                final MoveAndTauntHandler moves = new MoveAndTauntHandler();
                moves.setContext(FightManager.getInstance().getCurrentFight());
                moves.onReceive((Message7906)message);
                return false;
            default:
                return true;
        }
    }

    @Override
    public long getId() {
        return FightFrame.class.getName().hashCode();
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(String name) {
        return SELECTED_FIGHTER_FIELD.equals(name) ? this.selectedFighter : null;
    }
}
