package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * A bank of sound definitions (id, gain, roll-off) by sound id.
 * <p>
 * Loaded from an XML file whose root holds "sound" elements written as the bark file's sounds are
 * (id, gain in percent, rollOff: BarkSoundRegistry.parseSound), or read from the sound-bank binary
 * file (SoundBankManager). Binary layout, assumed (no writer in the sources besides write): int
 * bank id, int count, then per sound a long id, a float gain and an int roll-off.
 */
public class SoundBank {
    private int id;
    private String path;
    /**
     * Insertion order is kept, so write emits sounds in the order they were read or parsed; a
     * repeated id replaces the definition but keeps its first place.
     */
    private final LinkedHashMap<Long, UiComponent> sounds = new LinkedHashMap<Long, UiComponent>();

    public SoundBank() {
    }

    /** A bank of that id, whose sounds its maker puts in (EntryDefinition). */
    protected SoundBank(final int id) {
        this.id = id;
    }

    /**
     * Replaces any sound already under the same id.
     */
    protected void putSound(final UiComponent sound) {
        this.sounds.put(sound.getSoundId(), sound);
    }

    public int getId() {
        return this.id;
    }

    /** The definition of the sound, or null when the bank has none. */
    public UiComponent getSound(final long soundId) {
        return this.sounds.get(soundId);
    }

    public int size() {
        return this.sounds.size();
    }

    public void load(final String path) {
        this.path = path;
        final ConfigLoader reader = new ConfigLoader();
        final ObservableVariableStore store = new ObservableVariableStore();
        reader.load(path);
        reader.parse(store, new TextTranslator[0]);
        reader.close();
        // The old sounds are dropped only once the file has been read.
        this.sounds.clear();
        final TreeNode root = store.getSource();
        // A sound the parser rejects (null) is skipped, so the bank may hold fewer sounds than the
        // file lists.
        for (final TreeNode soundNode : root.findChildrenByType("sound")) {
            final UiComponent sound = BarkSoundRegistry.parseSound(soundNode);
            if (sound != null) {
                this.sounds.put(sound.getSoundId(), sound);
            }
        }
    }

    /** Loads the last loaded file again; nothing when none was loaded. */
    public void reload() {
        if (this.path != null) {
            this.load(this.path);
        }
    }

    public void read(final ByteReader reader) {
        this.id = reader.readInt();
        final int count = reader.readInt();
        // Unlike load, the bank is emptied before reading; if a read throws, only the sounds read
        // so far remain.
        this.sounds.clear();
        // A count of zero or less reads no sound entries.
        for (int i = 0; i < count; ++i) {
            final UiComponent sound = new UiComponent();
            sound.setSoundId(reader.readLong());
            sound.setGain(reader.readFloat());
            sound.setRollOff(reader.readInt());
            this.sounds.put(sound.getSoundId(), sound);
        }
    }

    /**
     * Must mirror read field for field (id, count, then long, float, int per sound); change both
     * together.
     */
    public void write(final DataWriter writer) throws IOException {
        writer.writeInt(this.id);
        writer.writeInt(this.sounds.size());
        for (final UiComponent sound : this.sounds.values()) {
            writer.writeLong(sound.getSoundId());
            writer.writeFloat(sound.getGain());
            writer.writeInt(sound.getRollOff());
        }
    }
}
