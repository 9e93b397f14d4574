package unnamed;

/**
 * A default map entry's definition (MapInitializer registers them by id): a sound bank of its id
 * holding the one sound the entry plays (sound id, gain), with the entry's other values in the
 * order its constructor takes them. MapInitializer.initialize hands each to the sound bank
 * manager (EventForwarder).
 */
public class EntryDefinition extends SoundBank {
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final short minDistance;
    private final short maxDistance;
    private final float scale;
    private final int firstValue;
    private final int secondValue;

    /**
     * The arguments after gain are kept exactly as given, for the getters below.
     */
    public EntryDefinition(final int id, final long soundId, final float gain, final boolean firstFlag, final boolean secondFlag, final short minDistance, final short maxDistance, final float scale, final int firstValue, final int secondValue) {
        // The definition's id is also the sound bank's id.
        super(id);
        // Each definition builds exactly one sound, from soundId and gain only; the other values
        // never reach it.
        final UiComponent sound = new UiComponent();
        sound.setSoundId(soundId);
        sound.setGain(gain);
        this.putSound(sound);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.scale = scale;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public boolean getFirstFlag() {
        return this.firstFlag;
    }

    public boolean getSecondFlag() {
        return this.secondFlag;
    }

    public short getMinDistance() {
        return this.minDistance;
    }

    public short getMaxDistance() {
        return this.maxDistance;
    }

    public float getScale() {
        return this.scale;
    }

    public int getFirstValue() {
        return this.firstValue;
    }

    public int getSecondValue() {
        return this.secondValue;
    }
}
