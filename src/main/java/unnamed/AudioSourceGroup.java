/*
 * Groups audio sources under one shared volume, mute state, priority and source limit. playSound
 * creates a source, and startSource configures it from the group, plays it and parks it in
 * pendingSources. updateSounds later moves pending sources into activeSources, and update polls
 * each active source, recycles finished ones to the voice pool and tells the listener when the
 * group empties. Volume and mute changes reach only active sources, and lock guards both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public class AudioSourceGroup extends AbstractSoundSource {
	/**
	 * Limit used by the two constructors that take no maxSources.
	 */
	private static final byte DEFAULT_CAPACITY = 8;
	private final LinkedList<AudioSource> activeSources;
	private final ArrayList<AudioSource> pendingSources;
	private final ArrayList<AudioSource> finishedSources;
	private final Object lock;
	/**
	 * Cap on active plus pending sources. startSource refuses a source once their sum reaches it,
	 * so zero or a negative byte refuses every source.
	 */
	private byte maxSources;
	/**
	 * Null until setListener is called, and every notify method and the empty check skip it while
	 * it is null.
	 */
	private SourceGroupListener listener;

	public AudioSourceGroup(final String name) {
		super(name);
		this.activeSources = new LinkedList<AudioSource>();
		this.lock = new Object();
		this.pendingSources = new ArrayList<AudioSource>(5);
		this.finishedSources = new ArrayList<AudioSource>(5);
		this.listener = null;
		this.maxSources = DEFAULT_CAPACITY;
	}

	public AudioSourceGroup(final String name, final byte priority) {
		super(name, priority);
		this.activeSources = new LinkedList<AudioSource>();
		this.lock = new Object();
		this.pendingSources = new ArrayList<AudioSource>(5);
		this.finishedSources = new ArrayList<AudioSource>(5);
		this.listener = null;
		this.maxSources = DEFAULT_CAPACITY;
	}

	/**
	 * The maxSources argument is passed to the superclass and also sets the limit used here.
	 */
	public AudioSourceGroup(final String name, final byte priority, final byte maxSources) {
		super(name, priority, maxSources);
		this.activeSources = new LinkedList<AudioSource>();
		this.lock = new Object();
		this.pendingSources = new ArrayList<AudioSource>(5);
		this.finishedSources = new ArrayList<AudioSource>(5);
		this.listener = null;
		this.maxSources = maxSources;
	}

	@Override
	public Collection<AudioSource> getSounds() {
		return this.activeSources;
	}

	@Override
	public AudioSource playSound(final EventSink resource, final boolean persistent, final boolean block, final boolean paused, final long offset) {
		final AudioSource source = this.createSound(resource, -1);
		if (source == null) {
			AudioSourceGroup.logger.debug("Impossible d'initialiser une source audio : " + resource.getDescription());
			return null;
		}
		// The caller's paused, block and persistent flags are passed through to startSource.
		return this.startSource(source, paused, block, persistent) ? source : null;
	}

	@Override
	public void release(final AudioSource source) {
		// Runs the start path again on a source the caller already holds, keeping its persistent
		// flag. Like playSound it can be refused by the limit, and the source then goes back to
		// the pool.
		this.startSource(source, true, true, source.isPersistent());
	}

	/**
	 * Copies the group's effective volume, mute, priority (only when non-zero) and looping onto
	 * the source before it checks the limit, then plays it and queues it as pending. On a full
	 * group or a throwing play it returns false and hands the source to the voice pool, so the
	 * caller must not keep using it.
	 */
	private synchronized boolean startSource(final AudioSource source, final boolean paused, final boolean lock, final boolean persistent) {
		if (source == null) {
			AudioSourceGroup.logger.error("On ne peut pas jouer une source nulle");
			return false;
		}
		source.setVolume(this.getEffectiveVolume());
		source.setMute(this.isMute());
		source.setPersistent(persistent);
		if (this.priority != 0) {
			source.setPriority(this.priority);
		}
		// A looping group makes each new source loop from offset 0, overriding any offset set on
		// it earlier.
		if (this.looping) {
			source.setLooping(true);
			source.setOffset(0);
		}
		synchronized (this.lock) {
			// Active sources and those still waiting in pendingSources both count toward the limit.
			if (this.activeSources.size() + this.pendingSources.size() >= this.maxSources) {
				// With maxSources 8, five active plus three pending sources give 8 >= 8, so this
				// source is recycled and playSound returns null.
				this.voicePool.recycle(source);
				return false;
			}
			try {
				source.play();
			} catch (Exception e) {
				AudioSourceGroup.logger.error("Erreur durant la lecture de la source", e);
				this.voicePool.recycle(source);
				return false;
			}
			// Until updateSounds moves it into activeSources, this source gets no volume or mute
			// updates and is not polled by update.
			this.pendingSources.add(source);
		}
		return true;
	}

	@Override
	public void updateSounds() {
		// Must run before update for newly started sources to be polled; clearing pendingSources
		// afterwards moves each source only once.
		synchronized (this.lock) {
			for (int index = 0, len = this.pendingSources.size(); index < len; ++index) {
				final AudioSource source = this.pendingSources.get(index);
				this.activeSources.add(source);
			}
			this.pendingSources.clear();
		}
	}

	@Override
	public void onVolumeChanged(final float newVolume) {
		// Pending sources are skipped because they took the effective volume when they were
		// started.
		synchronized (this.lock) {
			final float effectiveVolume = this.getEffectiveVolume();
			for (final AudioSource source : this.activeSources) {
				source.setVolume(effectiveVolume);
			}
		}
	}

	@Override
	public void onGainChanged(final float computedGain, final float gain) {
	}

	@Override
	public void onPanChanged(final float computedPan, final float pan) {
	}

	@Override
	public void onMuteChanged(final boolean mute, final boolean computedMute) {
		// As with volume, only active sources take the new mute state; pending ones keep the state
		// they were started with.
		synchronized (this.lock) {
			for (final AudioSource source : this.activeSources) {
				source.setMute(computedMute);
			}
		}
	}

	@Override
	public synchronized void update(final long delta) {
		// The superclass update runs first, then any output is flushed before the active sources
		// are polled with the same delta.
		super.update(delta);
		synchronized (this.lock) {
			if (this.output != null) {
				this.output.flush();
			}
			for (int index = 0, len = this.activeSources.size(); index < len; ++index) {
				final AudioSource source = this.activeSources.get(index);
				final int status = source.updateState(delta);
				// sources that are done playing are collected and recycled
				switch (status) {
					// Statuses 1 and 3 mark a source as finished: it is collected and recycled.
					// Every other status keeps it active.
					case 1:
					case 3: {
						this.finishedSources.add(source);
						this.voicePool.recycle(source);
						break;
					}
				}
			}
			// Removal waits until after the polling loop so the indexed loop above never sees the
			// list shrink under it.
			for (int index = 0, len = this.finishedSources.size(); index < len; ++index) {
				this.activeSources.remove(this.finishedSources.get(index));
			}
			// onEmpty fires only on a tick where at least one source finished and none remain, so
			// stop or an already empty group never triggers it.
			if (this.finishedSources.size() > 0 && this.activeSources.size() == 0 && this.listener != null) {
				this.listener.onEmpty();
			}
			this.finishedSources.clear();
		}
	}

	@Override
	public void stop() {
		synchronized (this.lock) {
			// Every active or queued source goes back to the pool.
			for (int index = 0, len = this.activeSources.size(); index < len; ++index) {
				this.voicePool.recycle(this.activeSources.get(index));
			}
			// Clearing after recycling leaves update nothing to poll, and the listener is not
			// told.
			this.activeSources.clear();
			for (int index = 0, len = this.pendingSources.size(); index < len; ++index) {
				this.voicePool.recycle(this.pendingSources.get(index));
			}
			this.pendingSources.clear();
		}
	}

	@Override
	public void bindSound(final AudioSource source) {
		synchronized (this.lock) {
			// Only an active source is removed and recycled; a pending or unknown source is left
			// alone.
			if (this.activeSources.remove(source)) {
				this.voicePool.recycle(source);
			}
		}
	}

	@Override
	public synchronized boolean setPriority(final int priority) {
		// If the superclass refuses the value, the sources are left untouched. Otherwise every
		// active and pending source takes the new priority.
		if (!super.setPriority(priority)) {
			return false;
		}
		for (int i = 0, len = this.activeSources.size(); i < len; ++i) {
			this.activeSources.get(i).setPriority(priority);
		}
		for (int i = 0, len = this.pendingSources.size(); i < len; ++i) {
			this.pendingSources.get(i).setPriority(priority);
		}
		return true;
	}

	public void setListener(final SourceGroupListener listener) {
		this.listener = listener;
	}

	public void notifyVolume(final float volume) {
		if (this.listener != null) {
			this.listener.volumeChanged(volume);
		}
	}

	public void notifyPitch(final float pitch) {
		if (this.listener != null) {
			this.listener.pitchChanged(pitch);
		}
	}

	/**
	 * Start and end of the reset are sent back to back.
	 */
	public void notifyReset() {
		if (this.listener != null) {
			this.listener.onResetStart();
			this.listener.onResetEnd();
		}
	}
}
