package unnamed;

import com.bratenor.wakfu.client.binaryStorage.EmoteBinaryData;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emotes the game data makes available, by id. The loader hands over a record that it reuses
 * for the next one, so the registry keeps a copy of its values.
 */
public class EmoteRegistry {
    public static final EmoteRegistry INSTANCE = new EmoteRegistry();

    /**
     * LinkedHashMap keeps insertion order, so getEmotes lists emotes in the order the loader
     * registered them.
     */
    private final Map<Integer, Emote> emotes = new LinkedHashMap<>();

    private EmoteRegistry() {
    }

    public void register(final EmoteBinaryData data) {
        // The record's values are copied because the loader reuses the record. Registering the
        // same id again replaces the earlier emote.
        this.emotes.put(data.getId(), new Emote(data));
    }

    public void unregister(final EmoteBinaryData data) {
        // Only the id is used. Unregistering an id that was never registered changes nothing.
        this.emotes.remove(data.getId());
    }

    public Emote getEmote(final int id) {
        return this.emotes.get(id);
    }

    public Collection<Emote> getEmotes() {
        // This is a read-only view of the live values, not a snapshot, so later registrations and
        // removals show through it.
        return Collections.unmodifiableCollection(this.emotes.values());
    }

    /**
     * The values of one emote record.
     */
    public static final class Emote {
        private final int id;
        private final short type;
        private final String animation;
        private final boolean looping;
        private final boolean sitting;
        private final boolean moving;
        private final boolean visibleInCombat;
        private final String[] soundNames;

        Emote(final EmoteBinaryData data) {
            this.id = data.getId();
            this.type = data.getType();
            this.animation = data.getAnimation();
            this.looping = data.getLooping();
            this.sitting = data.getSitting();
            this.moving = data.getMoving();
            this.visibleInCombat = data.getVisibleInCombat();
            this.soundNames = data.getSoundNames();
        }

        public int getId() {
            return this.id;
        }

        public short getType() {
            return this.type;
        }

        public String getAnimation() {
            return this.animation;
        }

        public boolean isLooping() {
            return this.looping;
        }

        public boolean isSitting() {
            return this.sitting;
        }

        public boolean isMoving() {
            return this.moving;
        }

        public boolean isVisibleInCombat() {
            return this.visibleInCombat;
        }

        public String[] getSoundNames() {
            return this.soundNames;
        }
    }
}
