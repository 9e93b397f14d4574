package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.lwjgl.openal.AL;

/**
 * The sound system: it opens the OpenAL device, owns the voices the mixer groups share, creates
 * and recycles the audio sources, and moves the playing groups on at each update. The system that
 * runs registers itself with register, and getInstance gives it to the rest of the client.
 * Where there is no sound device (no OpenAL natives, no card) the system still runs: sources keep
 * their state and timing and nothing is heard.
 */
public abstract class AlContext {
    protected static final Logger logger = Logger.getLogger(AlContext.class);

    /** The voices the device offers, shared by all the mixer groups. */
    public static final int MAX_VOICES = 32;

    /**
     * The running system. getInstance gives null until register is first called, and a later
     * register replaces it.
     */
    private static AlContext instance;

    /** The filters of the output, switched by the visible layers. */
    protected final ArrayList<AudioFilter> nodes = new ArrayList<>();

    private final ArrayList<AbstractSoundSource> sources = new ArrayList<>();
    /**
     * These are the voices handed out by allocateVoices and not yet freed. The checks there and in
     * freeVoices keep the count between 0 and MAX_VOICES, under the instance lock.
     */
    private int usedVoices;
    private boolean running;
    private boolean deviceOpen;
    private ModelSource listener;
    private Reverb reverb = Reverb.DEFAULT;
    private Lowpass lowpass = Lowpass.DEFAULT;

    public static void register(final AlContext context) {
        instance = context;
    }

    public static AlContext getInstance() {
        return instance;
    }

    protected abstract boolean isSoundSupported();

    /**
     * Sets the groups up once the device is open; false stops the start.
     */
    protected abstract boolean initialize();

    /**
     * Lets the groups go before the device closes.
     */
    protected abstract void release();

    /**
     * Opens the device and sets the groups up. Gives whether the system runs.
     */
    public boolean start() {
        // A second start while running leaves the open device and the groups as they are.
        if (this.running) {
            return true;
        }
        if (!this.isSoundSupported()) {
            logger.info("Son désactivé");
            return false;
        }
        // A failed open does not stop the start. The groups still set up and run unheard, and
        // isDeviceOpen reports it.
        this.deviceOpen = openDevice();
        this.running = this.initialize();
        if (!this.running) {
            // Only the device is closed here. release is not called, because the groups did not
            // set up.
            this.closeDevice();
        }
        return this.running;
    }

    /**
     * Releases the groups and closes the device.
     */
    public void shutdown() {
        if (!this.running) {
            return;
        }
        // The groups let go first, while the device is still open. Then each source is stopped and
        // dropped.
        this.release();
        // This loop goes over a copy because releaseSource removes the source from the list.
        for (final AbstractSoundSource source : new ArrayList<>(this.sources)) {
            this.releaseSource(source);
        }
        this.running = false;
        this.closeDevice();
    }

    public boolean isRunning() {
        return this.running;
    }

    /**
     * False when no sound device could be opened and the sounds are not heard.
     */
    public boolean isDeviceOpen() {
        return this.deviceOpen;
    }

    private static boolean openDevice() {
        try {
            // A device already created is reused, not created twice.
            if (!AL.isCreated()) {
                AL.create();
            }
            return true;
        } catch (Throwable e) {
            logger.warn("Aucun périphérique audio disponible, les sons ne seront pas entendus : " + e);
            return false;
        }
    }

    private void closeDevice() {
        if (this.deviceOpen) {
            try {
                AL.destroy();
            } catch (Throwable e) {
                logger.error("Erreur à la fermeture du périphérique audio", e);
            }
            // The flag is cleared even when destroy fails, so a second close does not call destroy
            // again.
            this.deviceOpen = false;
        }
    }

    /**
     * Starts moving a group on at each update; the group draws its voices and sources from here.
     */
    public void playSoundSource(final AbstractSoundSource source) {
        // The pool is set on every call. A group already listed is only re-pointed, never listed
        // twice.
        source.setVoicePool(this);
        if (!this.sources.contains(source)) {
            this.sources.add(source);
        }
    }

    /**
     * Stops a group and stops moving it on.
     */
    public void releaseSource(final AbstractSoundSource source) {
        source.stop();
        this.sources.remove(source);
    }

    /**
     * Moves every group on by elapsed milliseconds: the sources started since the last update
     * join them, then each plays on.
     */
    protected void update(final long elapsed) {
        if (!this.running) {
            return;
        }
        // Iterating a copy lets groups be added or released during the pass.
        for (final AbstractSoundSource source : new ArrayList<>(this.sources)) {
            // updateSounds runs before update, so sources started since the last update join in
            // before the group moves on by elapsed.
            source.updateSounds();
            source.update(elapsed);
        }
    }

    /**
     * Takes count voices from the free ones; false, taking none, when there are not enough.
     */
    public synchronized boolean allocateVoices(final int count) {
        // Negative counts are refused so they cannot raise the free count. For example, with 30
        // used, allocateVoices(3) fails and leaves 30, while allocateVoices(2) makes 32.
        if (count < 0 || this.usedVoices + count > MAX_VOICES) {
            return false;
        }
        this.usedVoices += count;
        return true;
    }

    /**
     * Gives count voices back; false, giving none, when fewer are in use.
     */
    public synchronized boolean freeVoices(final int count) {
        // For example, with 5 used, freeVoices(6) fails and leaves 5, while freeVoices(5) makes 0.
        if (count < 0 || count > this.usedVoices) {
            return false;
        }
        this.usedVoices -= count;
        return true;
    }

    public synchronized int getFreeVoices() {
        return MAX_VOICES - this.usedVoices;
    }

    /**
     * A source for the resource, in the group, starting at startTime milliseconds (negative: at
     * the beginning); null when there is no resource.
     */
    public AudioSource createSource(final EventSink resource, final AbstractSoundSource group, final long startTime) {
        if (resource == null) {
            return null;
        }
        final AudioSource source = new AudioSource();
        source.init(resource, group, startTime);
        return source;
    }

    /**
     * Stops a source that is done with and puts it back as new.
     */
    public void recycle(final AudioSource source) {
        // The source is stopped before reset, so playback ends before its state is cleared.
        source.stop();
        source.reset();
    }

    /**
     * The listener the placed sounds are heard from (the camera's sound output).
     */
    public void setListener2(final ModelSource listener) {
        this.listener = listener;
    }

    public ModelSource getListener2() {
        return this.listener;
    }

    /**
     * The reverberation preset of that index; the base system knows only the default one.
     */
    protected Reverb getReverb(final int index) {
        // The index is ignored here. Subclasses override this to map it to their presets.
        return Reverb.DEFAULT;
    }

    /**
     * Chooses the reverberation preset the placed sounds get.
     */
    protected void setReverbIndex(final int index) {
        this.reverb = this.getReverb(index);
    }

    public Reverb getCurrentReverb() {
        return this.reverb;
    }

    /**
     * The low-pass preset of that index; the base system knows only the one that filters nothing.
     */
    protected Lowpass getLowpass(final int index) {
        return Lowpass.DEFAULT;
    }

    /**
     * Chooses the low-pass preset the placed sounds get.
     */
    public void setLowpassIndex(final int index) {
        this.lowpass = this.getLowpass(index);
    }

    public Lowpass getCurrentLowpass() {
        return this.lowpass;
    }

    /**
     * The attenuation preset of that index; the base system knows only the default one.
     */
    public AudioAttenuation getRollOff(final int index) {
        return AudioAttenuation.DEFAULT;
    }

    /**
     * Starts the sound the data describes, placed at that world cell; null when it is not played.
     * The base system has no channel for placed sounds and plays none: a subclass that has them
     * picks the channel by the sound's category.
     */
    public AudioSource createPositionedSource(final PositionedSoundData data, final int worldX, final int worldY, final int worldZ) {
        return null;
    }

    /**
     * Mutes or unmutes every group that plays.
     */
    public void setSoundEffectsMuted(final boolean muted) {
        // Only the groups listed now are muted. A group added later through playSoundSource is not
        // muted by this call.
        for (final AbstractSoundSource source : new ArrayList<>(this.sources)) {
            source.setMute(muted);
        }
    }

    /**
     * Whether the filters of that layer are active; every layer is, unless a subclass masks some.
     */
    protected boolean isLayerVisible(final int layerId) {
        return true;
    }
}
