/*
 * Loads an ambient sound configuration into a list of ambient sources and paces them from a
 * background engine thread. load parses a file into an AmbientConfig and passes it to applyConfig,
 * which stops playback, rebuilds the sources and wires the configured sounds to them by id. play
 * arms the next tick time and sets the thread running; the thread calls tick, which, under
 * tickLock, notifies listeners and ticks every source once per interval. Entity updates, triggers,
 * seeks and stop fan out to every source with one shared timestamp.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class AmbientSoundManager {
    static final Logger log = Logger.getLogger(AmbientSoundManager.class);
    private static final long DEFAULT_INTERVAL = 5000L;
    /**
     * Filled only while applyConfig runs, so children can be found by id, and emptied again at its
     * end.
     */
    private final IntMap<AbstractAudioNode> soundsById = new IntMap();
    private final ArrayList<AmbianceSource> ambientSources = new ArrayList();
    /**
     * Period between ticks, on the same clock as nextTickTime; it is also pushed to every source.
     */
    private long interval = DEFAULT_INTERVAL;
    /**
     * Scheduled time of the next tick; play and tick write it only while holding tickLock.
     */
    private long nextTickTime;
    private final Object tickLock = new Object();
    private final ArrayList<AudioListener> listeners = new ArrayList();
    private AmbianceThread engineThread = new AmbianceThread(this);

    public AmbientSoundManager() {
        this.engineThread.setName("SoundAmbEngine");
        this.engineThread.start();
    }

    public ArrayList<AmbianceSource> getAmbientSources() {
        return this.ambientSources;
    }

    public long getInterval() {
        return this.interval;
    }

    /**
     * Existing sources get the new period here; sources built later read it in
     * createAmbientSource.
     */
    public void setInterval(long interval) {
        this.interval = interval;

        for (int i = this.ambientSources.size() - 1; i >= 0; --i) {
            this.ambientSources.get(i).setInterval(this.interval);
        }

    }

    public void addListener(AudioListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(AudioListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Any failure while reading, parsing or applying is caught and logged with the path, and the
     * state applyConfig had reached is kept.
     */
    public void load(String filePath) {
        try {
            ByteReader br = ByteReader.of(ResourceFiles.readFile(filePath));
            AmbientConfig config = new AmbientConfig();
            config.read(br);
            this.applyConfig(config);
        } catch (Exception e) {
            log.error("Problème à la lecture du fichier " + filePath);
        }

    }

    /**
     * Playback is stopped and the old sources are dropped before the new ones are built, so play
     * must be called again afterwards to hear them.
     */
    public void applyConfig(AmbientConfig config) {
        this.stop();
        this.ambientSources.clear();
        this.soundsById.clear();
        ArrayList ambientDatas = config.getAmbientDatas();

        int index;
        int key;
        for (index = 0; index < ambientDatas.size(); ++index) {
            this.ambientSources.add(this.createAmbientSource((AmbientData) ambientDatas.get(index)));
        }

        ArrayList soundDatas = config.getSoundDatas();
        // Keeps each built sound's config entry by id for the second pass; entries whose sound
        // could not be built are absent from both maps.
        IntMap dataById = new IntMap();

        AmbianceNodeData data;
        AbstractAudioNode sound;
        for (index = 0; index < soundDatas.size(); ++index) {
            data = (AmbianceNodeData) soundDatas.get(index);
            sound = this.createSound(data);
            if (sound != null) {
                this.soundsById.put(sound.getId(), sound);
                dataById.put(sound.getId(), data);
            }
        }

        // Second pass: wire children and parents once every sound exists.
        for (MapEntry<AbstractAudioNode> iterator = this.soundsById.valueCollection(); iterator.hasNext(); ) {
            iterator.advance();
            key = iterator.key();
            sound = iterator.value();
            data = (AmbianceNodeData) dataById.get(key);
            int i;
            // Group nodes receive their child nodes and may hang under one ambient source; any
            // other node is cast to Stoppable and only records its child ids.
            if (sound instanceof CompositeChildList) {
                CompositeChildList group = (CompositeChildList) sound;

                for (i = 0; i < data.childIds.size(); ++i) {
                    group.addChild((Child) this.soundsById.get(data.childIds.get(i).intValue()));
                }

                // -1 means no parent; otherwise the group goes to the first source with that id,
                // or to none if no source matches.
                if (data.parentId != -1) {
                    for (i = 0; i < this.ambientSources.size(); ++i) {
                        AmbianceSource source = this.ambientSources.get(i);
                        if (source.getId() == data.parentId) {
                            source.attachGroup(group);
                            break;
                        }
                    }
                }
            } else {
                Stoppable stoppableSound = (Stoppable) sound;

                for (i = 0; i < data.childIds.size(); ++i) {
                    stoppableSound.addSoundId(data.childIds.get(i).intValue());
                }
            }
        }

        // After wiring, the manager keeps no direct reference to the sounds.
        this.soundsById.clear();
    }

    private AmbianceSource createAmbientSource(AmbientData soundData) {
        AmbianceSource audioSource = new AmbianceSource();
        audioSource.setId(soundData.id);
        audioSource.setName(soundData.m_name);
        audioSource.setInterval(this.interval);
        return audioSource;
    }

    /**
     * Returns null when no concrete node fits the entry, and applyConfig then skips it.
     */
    private AbstractAudioNode createSound(AmbianceNodeData data) {
        AbstractAudioNode audioSound = this.createSoundInstance(data);
        if (audioSound == null) {
            return null;
        } else {
            audioSound.setId(data.id);
            audioSound.setName(data.m_name);

            for (int j = 0; j < data.validators.size(); ++j) {
                audioSound.addValidator(data.validators.get(j));
            }

            // Percent values become fractions, so 75 gives 0.75; any negative percent gives -1.0F.
            audioSound.setGain(data.gainPercent >= 0 ? data.gainPercent / 100.0F : -1.0F);
            audioSound.setMaxGain(data.maxGainPercent >= 0 ? data.maxGainPercent / 100.0F : -1.0F);
            return audioSound;
        }
    }

    /**
     * Flags are checked in the order music, filter, group, so an entry with several set takes the
     * first. Otherwise soundType 0 builds a sample on the category's simple source, 1 a looping
     * LoopSound and 2 a LoopSound with a delay but no looping flag; types 1 and 2 both need the
     * category's loop source.
     */
    private AbstractAudioNode createSoundInstance(AmbianceNodeData data) {
        Stoppable sound = null;
        if (data.music) {
            MusicSound music = new MusicSound();
            music.setKind(ElementKind.of(data.kindId));
            return music;
        } else if (data.filter) {
            FilteredGroupNode filteredGroup = new FilteredGroupNode();
            filteredGroup.setTargetType(Kind2.of(data.targetTypeId));
            filteredGroup.setCustomFilter(data.customFilter);
            filteredGroup.setRequireFlag(data.requireFlag);
            return filteredGroup;
        } else if (data.group) {
            return new CompositeChildList();
        } else {
            SoundCategory category = SoundCategory.forId(data.categoryId);
            if (data.soundType == 0 && category.getSimpleSource() != null) {
                sound = new SampleSound();
                sound.setSource(category.getSimpleSource());
            } else if (data.soundType == 1 && category.getLoopSource() != null) {
                LoopSound loopSound = new LoopSound();
                loopSound.setSource(category.getLoopSource());
                loopSound.setLooping(true);
                loopSound.setLoopDelay(data.loopDelay);
                sound = loopSound;
            } else if (data.soundType == 2 && category.getLoopSource() != null) {
                LoopSound loopSound = new LoopSound();
                loopSound.setSource(category.getLoopSource());
                loopSound.setLoopDelay(data.loopDelay);
                sound = loopSound;
            }

            // Any other soundType, or a missing source for the chosen type, yields null.
            if (sound == null) {
                return null;
            } else {
                sound.setVolume(data.volume);
                sound.setPriority(data.priority);
                sound.setPitch(data.pitch);
                sound.setSpeed(data.speed);
                sound.setFadeIn(data.fadeIn);
                sound.setFadeOut(data.fadeOut);
                sound.setMinInterval(data.minInterval);
                sound.setMaxInterval(data.maxInterval);
                sound.setInitialDelay(data.initialDelay);
                return sound;
            }
        }
    }

    /**
     * Setting the next tick to now makes the thread's next tick call fire at once instead of
     * waiting a full interval.
     */
    public void play() {
        synchronized (this.tickLock) {
            this.nextTickTime = System.currentTimeMillis();
        }

        this.engineThread.setRunning(true);
    }

    public void stop() {
        long currentTime = System.currentTimeMillis();
        this.engineThread.setRunning(false);

        for (int i = this.ambientSources.size() - 1; i >= 0; --i) {
            this.ambientSources.get(i).stop(currentTime);
        }

    }

    /**
     * Listeners see the entity first, then every source, all with one timestamp taken at entry.
     */
    public void updateListeners(SoundTarget activeEntity) {
        long currentTime = System.currentTimeMillis();

        int i;
        for (i = this.listeners.size() - 1; i >= 0; --i) {
            this.listeners.get(i).update(activeEntity);
        }

        for (i = this.ambientSources.size() - 1; i >= 0; --i) {
            this.ambientSources.get(i).update(activeEntity, currentTime);
        }

    }

    public void triggerSound(long triggerSoundId, Subtype triggerMotionId, ElementKind soundCooldown) {
        long currentTime = System.currentTimeMillis();

        for (int i = this.ambientSources.size() - 1; i >= 0; --i) {
            this.ambientSources.get(i).trigger(triggerSoundId, triggerMotionId, soundCooldown, currentTime);
        }

    }

    public void seekTo(long time) {
        long currentTime = System.currentTimeMillis();

        for (int i = this.ambientSources.size() - 1; i >= 0; --i) {
            this.ambientSources.get(i).seek(time, currentTime);
        }

    }

    // Called by the engine thread; does nothing until the next tick is due.
    final void tick(long milliseconds) {
        // With interval 5000, after play at 1000: tick(1000) fires and moves the next tick to
        // 6000, tick(3000) returns, and tick(6200) fires, passing 6000 to the sources. Listeners
        // get the actual time and sources the scheduled one. The schedule advances one interval
        // per firing, so a late thread fires on consecutive calls until it catches up.
        synchronized (this.tickLock) {
            if (milliseconds < this.nextTickTime) {
                return;
            }

            int size = this.listeners.size();

            for (int i = 0; i < size; ++i) {
                this.listeners.get(i).onTick(milliseconds);
            }

            for (int i = this.ambientSources.size() - 1; i >= 0; --i) {
                this.ambientSources.get(i).tick(this.nextTickTime);
            }

            this.nextTickTime += this.interval;
        }

    }
}
