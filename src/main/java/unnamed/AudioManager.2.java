package unnamed;

import org.apache.log4j.Logger;

public class AudioManager {
  protected static final Logger LOGGER = Logger.getLogger(AudioManager.class);
  
  private static final AudioManager INSTANCE = new AudioManager();

  public static AudioManager getInstance() {
    return INSTANCE;
  }

  private final LongIndexedMap<AudioSource> sources;
  private long nextId;

  public AudioManager() {
    super();
    this.sources = new LongIndexedMap<>();

    this.nextId = 0;
  }

  private static final EffectAreaPool factory = new NamedPool(new AudioSourceFactory());

  public long generateId() {
    // Wraps to 0 before Long.MAX_VALUE so the increment never overflows. After a wrap, ids can
    // repeat.
    if (this.nextId == Long.MAX_VALUE) {
      this.nextId = 0;
    }
    return this.nextId++;
  }

  public synchronized AudioSource checkOut(final long wantedId) {
    try {
      AudioSource audioSource = (AudioSource) factory.borrow();
      audioSource.setUsed(true);
      // -1 requests a generated id. Any other value is used as given.
      audioSource.setId((wantedId == -1L ? this.generateId() : wantedId));

      this.sources.put(audioSource.getId(), audioSource);

      return audioSource;
    } catch (Exception e) {
      LOGGER.error("Exception levée lors du checkOut d'une source audio : ", e);
      // Any failure is logged and null is returned, so callers must check for null.
      return null;
    }
  }

  public synchronized void release(final AudioSource audioSource) {
    try {
      if (audioSource != null) {
        AbstractSoundSource source = audioSource.getSoundSource();
        // -1 is sent when the source has no sound source.
        ClassEventBus.broadcast("Removing " + audioSource.getDescription(), source == null ? (byte) -1 : source.getMaxVoices());

        audioSource.setUsed(false);
        // The entry is taken out of the map before the object goes back to the pool.
        this.sources.remove(audioSource.getId());

        factory.giveBack(audioSource);
      }
    } catch (Exception e) {
      LOGGER.error("Exception levée lors du release d'une source audio : ", e);
    }
  }

  public synchronized AudioSource getSource(final long id) {
    return this.sources.get(id);
  }

  public AudioSource getHighestPriority() {
    byte priority = -1;
    AudioSource highest = null;

    for (int i = this.sources.size() - 1; i >= 0; i--) {
      AudioSource source = this.sources.getValueAt(i);
      // Because the test is strictly greater, the entry at the highest index wins a tie.
      // Priorities of -1 or below are never chosen, and an empty map gives null.
      if (source.getPriority() > priority) {
        highest = source;
        priority = source.getPriority();
      }
    }
    return highest;
  }
}
