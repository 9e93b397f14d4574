package unnamed;

import org.apache.log4j.Logger;

/**
 * The frame of the character creation ("characterCreationDialog", built by
 * CharacterCreationBuilder), with its calls ("wakfu.characterCreation"). It holds the character
 * being made, shown as "characterCreation.editablePlayerInfo" (its sex) with its hair and dress
 * styles, and its chosen colours; the creation goes to the game server (CharacterInfoMessage, 2053) and the answer
 * (Message2054) leads back to the character choice with the new character selected, or tells
 * the refusal.
 */
public final class CharacterCreationFrame extends DialogFrame implements FieldProvider {
    public static final String DIALOG = "characterCreationDialog";
    public static final String[] FIELDS = {"sex"};
    private static final Logger logger = Logger.getLogger(CharacterCreationFrame.class);
    private static final CharacterCreationFrame INSTANCE = new CharacterCreationFrame();

    private byte sex;
    private byte hairStyle;
    private byte dressStyle;
    /** The chosen colours (skin, hair, pupil) and the skin's and hair's factors. */
    private byte skinColor;
    private byte hairColor;
    private byte pupilColor;
    private byte skinFactor;
    private byte hairFactor;
    /**
     * Same order as keepColors writes and restoreColors reads: skin, hair, pupil, skin factor,
     * hair factor.
     */
    private byte[] keptColors = new byte[5];
    /** The figure of the character being made ("characterAEV" in the dialog), once the dialog is loaded. */
    AnimatedElementViewer actor;
    /** True while a LevelUpSequence turns the figure. */
    private boolean animating;

    private CharacterCreationFrame() {
        super(DIALOG);
    }

    public static CharacterCreationFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // Everything is reset each time the frame is added, so a new creation never starts from
        // the last one's choices.
        this.sex = 0;
        this.hairStyle = 0;
        this.dressStyle = 0;
        this.skinColor = this.hairColor = this.pupilColor = this.skinFactor = this.hairFactor = 0;
        // Taken after the reset, so a cancel before any validation goes back to zeros.
        this.keepColors();
        final PropertyBus properties = PropertyBus.getInstance();
        // Set before super.onFrameAdd, so they are already there when the dialog comes in.
        properties.setProperty("characterCreation.editablePlayerInfo", this);
        properties.setProperty("characterCreation.currentHairStyleIndex", this.hairStyle);
        properties.setProperty("characterCreation.currentDressStyleIndex", this.dressStyle);
        properties.setProperty("characterCreation.randomNameActivated", RandomNameProvider.getInstance().isAvailable());
        super.onFrameAdd(session, firstTime);
        // Looked up after super.onFrameAdd. actor stays null if the map is missing.
        final ElementMap map = Translator.getInstance().getElementMapRegistry().getElementMap(DIALOG);
        this.actor = map == null ? null : (AnimatedElementViewer)map.getElement("characterAEV");
    }

    /** The character being made: the frame holds its sex, styles and colours. */
    CharacterCreationFrame getEditedCharacter() {
        return this;
    }

    /** A LevelUpSequence starts turning the figure: the controls are locked meanwhile. */
    void beginAnimation() {
        this.animating = true;
        // endAnimation sets this back to false; nothing else in this frame clears it.
        PropertyBus.getInstance().setProperty("characterCreation.controlsLocked", true);
    }

    /** The LevelUpSequence has ended. */
    void endAnimation() {
        this.animating = false;
        PropertyBus.getInstance().setProperty("characterCreation.controlsLocked", false);
    }

    /** Halfway through a LevelUpSequence, the character made takes the sequence's variant as its sex. */
    static void access$1200(final CharacterCreationFrame frame, final CharacterCreationFrame character, final byte variant) {
        // Goes through setSex, so the change is notified just like a choice made with the buttons.
        character.setSex(variant);
    }

    public void setSex(final byte sex) {
        this.sex = sex;
        // Only "sex" is notified, the one field FIELDS declares.
        PropertyBus.getInstance().notifyFieldsChanged(this, "sex");
    }

    public void changeHairStyle(final int step) {
        // Floors at 0: pressing previous at 0 keeps 0. No upper bound is applied here.
        this.hairStyle = (byte)Math.max(0, this.hairStyle + step);
        PropertyBus.getInstance().setProperty("characterCreation.currentHairStyleIndex", this.hairStyle);
    }

    public void changeDressStyle(final int step) {
        this.dressStyle = (byte)Math.max(0, this.dressStyle + step);
        PropertyBus.getInstance().setProperty("characterCreation.currentDressStyleIndex", this.dressStyle);
    }

    public void setSkinColor(final byte color, final byte factor) {
        this.skinColor = color;
        this.skinFactor = factor;
    }

    public void setHairColor(final byte color, final byte factor) {
        this.hairColor = color;
        this.hairFactor = factor;
    }

    public void setPupilColor(final byte color) {
        this.pupilColor = color;
    }

    /**
     * The detailed colour choice is validated: its colours are the ones a cancel comes back to.
     */
    public void keepColors() {
        // A fresh array each time, so a later keep never changes a copy taken earlier.
        this.keptColors = new byte[] {this.skinColor, this.hairColor, this.pupilColor, this.skinFactor, this.hairFactor};
    }

    /**
     * The detailed colour choice is cancelled: the colours go back to the last ones kept.
     */
    public void restoreColors() {
        this.skinColor = this.keptColors[0];
        this.hairColor = this.keptColors[1];
        this.pupilColor = this.keptColors[2];
        this.skinFactor = this.keptColors[3];
        this.hairFactor = this.keptColors[4];
    }

    /**
     * Sends the character made, with that name. Chosen layout of message 2053: the character's id
     * (0, a new one), its sex, its skin, hair and pupil colours, the skin and hair colour factors,
     * its dress and hair styles, its breed (0: the creation chooses none), its name.
     */
    public void create(final String name) {
        final CharacterInfoMessage message = new CharacterInfoMessage();
        message.setTimestamp(0L);
        message.setMode(this.sex);
        message.setLevel(this.skinColor);
        message.setRank(this.hairColor);
        message.setSlotA(this.pupilColor);
        message.setSlotB(this.skinFactor);
        message.setSlotC(this.hairFactor);
        message.setFlagX(this.dressStyle);
        message.setFlagY(this.hairStyle);
        message.setName(name);
        logger.info("Création du personnage " + name);
        GameContext.getInstance().getConnection().send(message);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // Only "sex" has a value; every other name gives null.
        return "sex".equals(name) ? this.sex : null;
    }

    @Override
    public boolean onMessage(final BaseMessage message) {
        if (message.getId() != 2054) {
            return true;
        }
        final Message2054 answer = (Message2054)message;
        final GameContext context = GameContext.getInstance();
        // A refusal shows the error and keeps this frame in, so the player can change the name and
        // try again.
        if (!answer.isCreated()) {
            context.showError("Création du personnage refusée");
            return false;
        }
        final CharacterData created = new CharacterData();
        created.deserialize(answer.getCharacter());
        logger.info("Personnage créé : " + created.getName());
        // Marked as previous so that, when the choice frame's list arrives (2048), the new
        // character is the one selected.
        CharacterManager.getInstance().setPreviousCharacter(created);
        // This frame is removed before the choice is added. The choice's request for the list
        // therefore goes out after the creation is confirmed.
        context.removeFrame(this);
        context.addFrame(CharacterChoiceFrame.getInstance());
        return false;
    }
}
