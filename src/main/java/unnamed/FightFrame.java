package unnamed;

/**
 * The frame in the frame handler while the player fights: it keeps the fighter the player
 * selected, and tells the interface when the selection is to be shown again. The fight's creation
 * (FightCreationAction) puts it in; it puts the handlers of the fight's messages (MessageRegistry)
 * and the fight's camera (CameraController) in beside it, and opens the fight's timeline
 * ("timelineDialog"), and takes them out with the placement's frame when it leaves.
 */
public final class FightFrame implements GameFrame, FieldProvider {
    public static final String SELECTED_FIGHTER_FIELD = "selectedFighter";
    public static final String TIMELINE = "timelineDialog";
    /**
     * This array is returned by getFields for every caller, so it must not be changed.
     */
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

    /**
     * The field is announced without being changed, so the interface redraws the current
     * selection, including null.
     */
    public void refreshSelection() {
        PropertyBus.getInstance().fieldsChanged(this, SELECTED_FIGHTER_FIELD);
    }

    @Override
    public void onFrameAdd(Session session, boolean firstTime) {
        // The handlers and the camera come in with this frame, so the fight's messages have a
        // handler for as long as the frame stays.
        GameContext.getInstance().addFrame(MessageRegistry.getInstance());
        GameContext.getInstance().addFrame(CameraController.getInstance());
        DialogTypes.open(TIMELINE);
    }

    @Override
    public void onFrameRemove(Session session, boolean finalRemoval) {
        // The selection is cleared because the singleton outlives the fight. A later fight would
        // otherwise start with this fight's fighter selected.
        this.selectedFighter = null;
        // The placement frame is taken out here too, in case it is still in because the
        // placement's end never came.
        GameContext.getInstance().removeFrame(FightPlacementFrame.getInstance());
        GameContext.getInstance().removeFrame(MessageRegistry.getInstance());
        GameContext.getInstance().removeFrame(CameraController.getInstance());
        DialogTypes.close(TIMELINE);
    }

    @Override
    public long getId() {
        // The id is fixed by the class name, so every add and remove of this singleton refers to
        // the same frame.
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
