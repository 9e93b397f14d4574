package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Classe abstraite facilitant la création d'un gestionnaire de sons. <br>
 * Cette classe contient des méthodes pour accèder aux sons en cours de lecture ainsi que des outils pour gérer
 * l'attribution des voix aux sons. <br>
 * <br>
 * Elle s'occupe aussi de gérer les effets appliqués au son (Fading, Gain, etc ...) et le volume.
 */
public abstract class AbstractSoundSource implements SoundNode {
	/**
	 * Constant false; nothing reads it.
	 */
	private static final boolean DEBUG = false;
	/** Logger spécifique. */
	protected static final Logger logger = Logger.getLogger( AbstractSoundSource.class );

	/** The number of voices allocated to this mixer. */
	private byte voiceCount = 0;
	/** The number of voices used in this mixer group. */
	private byte usedVoices = 0;

	/** The base volume of this mixer for volume control. */
	private float baseVolume = 1;
	/** The volume of this mixer for volume control. */
	private float volume = 1;

	/** The current gain of the audio mixer. */
	private float gain = 1;

	/**
	 * Starts at 1 like gain; fadeTo treats it as an upper bound for fade targets.
	 */
	private float pan = 1;

	/**
	 * The current fading speed, may be 0 if no fading is active. Must always have the same sign as
	 * {@link #fadeTarget} - {@link #getEffectiveVolume()}.
	 */
	private float fadeSpeed;
	/** The target gain when a fade is completed. */
	private float fadeTarget;

	/** Whether all audio on this mixer should be muted. */
	private boolean muted = false;
	/** Whether audio on this mixer should continue playing when muted. */
	private boolean playWhileMuted = false;

	/** The name of that voice mixer. */
	private final String m_name;

	/** The sound output to which this sound source feeds data. */
	protected ModelSource output;

	/** The voice pool used by this sound mixer. */
	protected AlContext voicePool;

	/** Permet de charger les sons utilisés par cette classe. */
	protected ObjectResolver soundLoader;

	/** The priority of this voice mixer. */
	protected int priority = 0;

	/** Whether this mixer should allow looping of sounds. */
	protected boolean looping;

	/** Type of the node. */
	protected byte type = 0;

	/** Whether this mixer can play its sounds. */
	private boolean enabled = true;

	/** The active effects applied to this node. */
	private final ArrayList<SoundEffect> activeEffects = new ArrayList<SoundEffect>();

	/** Changes to apply to the active effects when starting the next call to {@link #update(long)}. */
	private final ArrayList<SoundEffect> pendingAddEffects = new ArrayList<SoundEffect>();
	/**
	 * Removals are queued like additions and applied after them in update, so an effect added and
	 * removed before the same update ends up absent.
	 */
	private final ArrayList<SoundEffect> pendingRemoveEffects = new ArrayList<SoundEffect>();

	/** Nombre maximum de voix supportées par ce mixer. */
	private byte maxVoices;

	/**
	 * Crée une nouvelle classe abstraite gérant la logique pour un mixer du module de son.
	 * 
	 * @param name Nom associé au mixer.
	 */
	protected AbstractSoundSource(String name) {
		// -1 appears to mean no voice limit; nothing shown reads maxVoices besides getMaxVoices.
		this(name, (byte) -1);
	}

	/**
	 * Crée une nouvelle classe abstraite gérant la logique pour un mixer du module de son.
	 * 
	 * @param name Nom associé au mixer.
	 * @param maxVoices Nombre maximum de voix supportées par ce mixer.
	 */
	protected AbstractSoundSource(String name, byte maxVoices) {
		this(name, (byte) 0, maxVoices);
	}

	/**
	 * Crée une nouvelle classe abstraite gérant la logique pour un mixer du module de son.
	 * 
	 * @param name Nom associé au mixer.
	 * @param type Le type de mixer à instancier.
	 * @param maxVoices Nombre maximum de voix supportées par ce mixer.
	 */
	protected AbstractSoundSource(String name, byte type, byte maxVoices) {
		m_name = name;

		this.output = null;
		this.fadeSpeed = 0;

		this.type = type;
		this.maxVoices = maxVoices;
	}

	/**
	 * Permet d'obtenir un certain nombre de voix. <br>
	 * <br>
	 * Marque les voix comme étant utilisées.
	 * 
	 * @param count Le nombre de voix à utiliser.
	 * @return <code>false</code> si la requête n'a pas pu être supportée (voix insuffisantes ou déjà utilisées).
	 */
	public boolean acquireVoices(int count) {

		// Example: voiceCount 4, usedVoices 3; a request for 2 fails and nothing is marked used.
		if (count > this.voiceCount - this.usedVoices) {
			return false;
		}

		// Compound assignment narrows to byte, so counts above 127 wrap silently.
		usedVoices += count;
		return true;
	}

	/**
	 * Permet de relâcher un certain nombre de voix.
	 * 
	 * @param count Le nombre de voix à libérer.
	 * @return <code>false</code> si la requète n'a pas pu être supportée.
	 */
	public boolean releaseVoices(int count) {

		// Negative counts pass this check and increase usedVoices instead.
		if (this.usedVoices < count) {
			return false;
		}

		usedVoices -= count;
		return true;
	}

	/**
	 * Ajoute un effet au mixer. L'effet sera ajouté avant le prochain appel à {@link #update(long)}.
	 * 
	 * @param effect L'effet à ajouter.
	 */
	public void addEffect(SoundEffect effect) {
		pendingAddEffects.add(effect);
	}

	/**
	 * Supprime un effet du mixer. L'effet sera supprimé avant le prochain appel à {@link #update(long)}.
	 * 
	 * @param effect L'effet à supprimer.
	 */
	public void removeEffect(SoundEffect effect) {
		pendingRemoveEffects.add(effect);
	}
	
	public byte getVoiceCount() {
		return this.voiceCount;
	}

	public boolean setVoiceCount(byte voiceCount) {
		assert (voiceCount >= 0) : "Nombre de voix invalide";

		// An unchanged count returns false, the same as a failure.
		if (voiceCount == this.voiceCount) {
			return false;
		}

		boolean result;

		// Only the difference goes to or from the shared pool; 2 to 5 allocates 3.
		if (voiceCount > this.voiceCount) {
			// La requête indique plus de voix que ce qui est actuellement allouée
			result = voicePool.allocateVoices(voiceCount - this.voiceCount);
		} else {
			// La requête indique moins de voix que ce qui est actuellement allouée
			result = voicePool.freeVoices(this.voiceCount - voiceCount);
		}

		// On pool refusal the stored count stays as it was.
		if (!result) {
			return false;
		}

		this.voiceCount = voiceCount;
		return true;
	}

	public byte getMaxVoices() {
		return maxVoices;
	}

	public byte getType() {
		return this.type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public ModelSource getOutput() {
		return this.output;
	}

	public void setOutput(ModelSource output) {
		this.output = output;
	}

	public void setVoicePool(AlContext pool) {
		voicePool = pool;
	}

	/** Return the voice pool used by this sound source. */
	public AlContext getVoicePool() {
		return (voicePool);
	}

	/**
	 * Paramètre l'objet {@link ObjectResolver} utilisé par ce {@link SoundNode} pour charger le son à l'aide d'un
	 * identifiant.
	 */
	public final void setSoundLoader(ObjectResolver helper) {
		soundLoader = helper;
	}

	/**
	 * Retourne l'objet {@link ObjectResolver} utilisé par ce {@link SoundNode} pour obtenir les {@link EventSink} à l'aide
	 * d'un identifiant.
	 * 
	 * @return le {@link ObjectResolver} utilisé par ce {@link SoundNode} pour charger le son à l'aide d'un identifiant.
	 */
	public final ObjectResolver getSoundLoader() {
		// With assertions off a null loader is returned and fails at first use.
		assert (soundLoader != null) : "Il faut d'abord initialiser en  appelant setHelper";
		return soundLoader;
	}

	public float getVolume() {
		return this.volume;
	}

	public void setVolume(float volume) {
		this.volume = volume;
		onVolumeChanged( this.volume );
	}

	public float getBaseVolume() {
		return this.baseVolume;
	}

	public void setBaseVolume(float baseVolume) {
		this.baseVolume = baseVolume;
		this.setVolume( this.baseVolume );
	}

	public void scaleVolume(float volumeFactor) {
		this.setVolume( baseVolume * volumeFactor );
	}

	public float getRelativeVolume() {
		// Dividing by a zero base volume gives NaN or infinity.
		return this.volume / this.baseVolume;
	}


	@Override
	public final float getEffectiveVolume() {
		// Fading moves gain, so the effective volume scales with volume too.
		return gain * volume;
	}

	public final float getGain() {
		return gain;
	}

	public final void setGain(float gain) {
		if (this.gain != gain) {
			// The old gain is kept so the callback receives both values.
			final float sav = this.gain;
			this.gain = gain;
			onGainChanged( sav, this.gain );
			onVolumeChanged( this.getVolume() );
		}
	}

	/**
	 * Définit la "balance" des sources sonores associées à cet objet.
	 * 
	 * @param pan balance.
	 */
	public final void setPan(float pan) {
		if (this.pan != pan) {
			// The callback runs before the field changes, so getPan still returns the old value
			// inside it.
			onPanChanged( this.pan, pan );
			onVolumeChanged( this.getVolume() );
			this.pan = pan;
		}
	}
	
	/**
	 * Obtient la "balance" des sources sonores associées à cet objet.
	 * 
	 * @return la balance.
	 */
	public final float getPan() {
		return this.pan;
	}
	
	public final boolean isMute() {
		return this.muted;
	}

	public final void setMute(boolean mute) {
		// Runs even when the value is unchanged, and before the field is updated.
		onMuteChanged( this.muted, mute );
		muted = mute;
	}

	public boolean isAudible() {
		// Disabled always silences; muted silences unless playWhileMuted is set.
		return enabled && (!muted || playWhileMuted);
	}
	
	/**
	 * @return <code>true</code> si la source sonore continue à jouer lorsqu'elle est muette.
	 */
	public boolean isPlayWhileMuted() {
		return this.playWhileMuted;
	}

	/**
     * Définit si les sources sonores continuent à jouer lorsque l'objet est muet.
     * 
     * @param playWhileMuted vrai pour que les sources continuent à jouer.
     */
	public void setPlayWhileMuted(boolean playWhileMuted) {
		this.playWhileMuted = playWhileMuted;
	}

	public String getName() {
		return this.m_name;
	}

	public abstract Collection<AudioSource> getSounds();

	public abstract AudioSource playSound(EventSink sound, boolean loop, boolean soundDependant, boolean immediate, long startOffset);

	/**
	 * Permet de jouer un son à partir de l'identifiant donné, qui doit être connu de l'{@link ObjectResolver}
     * utilisé par ce {@link SoundNode}, si {@link #isAudible()} retourne <code>true</code>.
     * 
     * @param soundId identifiant du son à charger afin de le jouer.
     * @return la source audio associée au son. Si {@link #isAudible()} retourne <code>false</code>, le son ne joue pas
     * et la méthode retourne <code>null</code>. Si le son n'arrive pas à être chargé, il y a affichage d'un message
     * d'erreur et la méthode retourne <code>null</code>.
	 * @see AbstractSoundSource#playSound(EventSink, boolean, boolean, boolean, long)
	 */
	public AudioSource playSoundById(long soundId, boolean loop, boolean soundDependant, boolean immediate, long startOffset) {
		// Without a loader or while inaudible, null comes back with no log, unlike load failures.
		if (soundLoader != null && this.isAudible()) {
			// Récupère un son en fonction de son identifiant
			EventSink audio;
			try {
				audio = soundLoader.resolve(soundId);
			} catch (IOException e) {
				logger.error("Impossible de charger le son d'id " + soundId);
				return null;
			}
			if (audio == null) {
				logger.error("Impossible de charger le son d'id " + soundId);
				return null;
			}
			return playSound(audio, loop, soundDependant, immediate, startOffset);
		}
		return null;
	}

	public abstract void release(AudioSource mixable);

	public abstract void onGainChanged(float oldGain, float gain);

	public abstract void onVolumeChanged(float volume);
	
	public abstract void onPanChanged(float oldPan, float pan);

	public abstract void onMuteChanged(boolean muted, boolean mute);

	public AudioSource prepareSound(long soundId, long startTime) {
		EventSink audio = null;
		try {
			// No null check on soundLoader here, unlike playSoundById.
			audio = soundLoader.resolve(soundId);
		} catch (IOException e) {
			// Impossible de charger le son
			logger.error("Impossible de préparer le son d'id " + soundId, e);
			return null;
		}

		if (audio == null) {
			// Impossible de charger le son
			logger.error("Impossible de préparer le son d'id " + soundId);
			return null;
		}

		return createSound(audio, startTime);
	}

	public AudioSource createSound(EventSink audio, long startTime) {
		if (isAudible()) {
			// The source is created from the pool but not played or bound here.
			final AudioSource source = voicePool.createSource(audio, this, startTime);
			return source;
		}
		return null;
	}

	public abstract void updateSounds();

	public void update(long elapsedTime) {

		// On applique les changements aux effets
		for (int a = pendingAddEffects.size() - 1; a >= 0; --a) {
			activeEffects.add(pendingAddEffects.remove(a));
		}
		for (int r = pendingRemoveEffects.size() - 1; r >= 0; --r) {
			activeEffects.remove(pendingRemoveEffects.remove(r));
		}

		// Calcule l'effet de chaque effet sonore
		final int nEffect = activeEffects.size();
		// Size is read once; effects queued by apply wait for the next update.
		for (int e = 0; e < nEffect; e++) {
			activeEffects.get(e).apply( this, elapsedTime );
		}

		// fadeSpeed is added once per update call regardless of elapsedTime.
		if (fadeSpeed > 0f) {
			// Applique le fading
			final float newGain = Math.min( fadeTarget, this.gain + fadeSpeed );

			// Exact float equality holds here because min returned fadeTarget itself.
			if (newGain == fadeTarget) {
				// On a atteint la cible, alors on s'arrète
				fadeSpeed = 0;
				fadeTarget = 0;
			}

			this.setGain( newGain );
		} else
		if (fadeSpeed < 0f) {
			// Applique le fading
			final float newGain = Math.max( fadeTarget, this.gain + fadeSpeed );

			if (newGain == fadeTarget) {
				// On a atteint la cible, alors on s'arrète
				fadeSpeed = 0;
				fadeTarget = 0;
			}

			this.setGain( newGain );
		}
	}

	@Override
	public void fadeTo(float gain, float velocity) {
		// Zero or negative velocity leaves any fade in progress untouched.
		if (velocity > 0f) {
			if (gain < 0f) {
				gain = 0f;
			} else if (gain > this.getPan()) {
				gain = this.getPan();
			}

			fadeTarget = gain;

			// applique la vitesse de fading
			fadeSpeed = 10f * (gain - this.getEffectiveVolume()) / velocity;
		}
	}

	public abstract void stop();

	public abstract void bindSound(AudioSource mixable);

	public void pause() { /* nothing here */ }

	public void restart() { /* nothing here */ }

	public boolean setPriority(int priority) {
		// Returns false when nothing changed so callers can skip re-sorting.
		if (this.priority == priority) {
			return false;
		}
		this.priority = priority;
		return true;
	}

	public boolean isLooping() {
		return this.looping;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

}
