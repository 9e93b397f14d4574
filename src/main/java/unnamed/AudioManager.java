/*
 * Singleton that runs a per-tick pipeline over sampled points and also pools audio sources. update
 * advances every registered Boundable and the ElementMapHolder. When enabled, it then gathers
 * samples from each SampleCollector into renderables, fits all AbstractWidgets to the samples'
 * bounding box, applies pending width/height ratios to the light maps, lays out the widgets, keeps
 * the non-hidden elements and lets each of them transform every sample's values. setScroll and
 * setScale feed those ratios and notify RatioListeners, while checkOut and release lend
 * AudioSources from a shared pool and track them by id under the instance lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.log4j.Logger;

public final class AudioManager implements EffectRegistry {
    protected static final Logger LOGGER = Logger.getLogger(AudioManager.class);

    /**
     * All three names refer to the one instance created when the class loads.
     */
    public static final AudioManager INSTANCE = new AudioManager();
    public static final AudioManager instance = INSTANCE;
    public static final AudioManager lightManager = INSTANCE;
    /** The music channel, whose level brightens the lit samples (TintModifier). */
    public static final MusicChannel music = SoundCategory.MUSIC.getPrimaryChannel();

    /**
     * Shared by the whole class: checkOut borrows from it and release gives back to it.
     */
    private static final NamedPool factory = new NamedPool(new AudioSourceFactory());

    /**
     * Checked-out sources keyed by id; checkOut adds entries and release removes them.
     */
    private final LongIndexedMap<AudioSource> sources = new LongIndexedMap<>();
    private long nextId;

    private final ArrayList<SampleCollector> layers 			= new ArrayList<SampleCollector>();
	/**
	 * Samples gathered from all layers in the current update; cleared and refilled by
	 * computeBounds, then read again by renderElements.
	 */
	private final ArrayList<SampleSource> renderables 	= new ArrayList<SampleSource>(3000);
	
	private static final Comparator<Boundable> boundableOrder = new BoundableComparator();

    private final LightMapLoader lightMaps = LightMapLoader.getInstance();

    /**
     * Kept sorted by boundableOrder after each add; every element is updated each tick and the
     * non-hidden ones are copied into visibleElements.
     */
    private final ArrayList<Boundable> elements 			= new ArrayList<Boundable>(8);
    private final ArrayList<AbstractWidget> updatableElements	= new ArrayList<AbstractWidget>(3);
    private final ArrayList<Boundable> visibleElements 	= new ArrayList<Boundable>(8);

    private final ArrayList<RatioListener> listeners	= new ArrayList<RatioListener>();

    private float widthRatio;
    private float heightRatio;

    /**
     * Both flags start true, so the first enabled update applies both ratios to the light maps.
     */
    private boolean widthRatioDirty = true;
    private boolean heightRatioDirty = true;
	
	private boolean enabled = true;

    private AudioManager(){
        // initialize calls reset, which clears this list and adds lightMaps back through
        // addBoundable.
        elements.add(lightMaps);
    }

	public void initialize() {
		LightEngine.registry.register(new BKOFactory(), this);
        reset();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public MovingElement getElement(int id) {
		return ElementMapHolder.getInstance().getElement(id);
	}

    public void enableElement(int id) {
		MovingElement element = getElement(id);
		if (element != null) {
			element.setEnabled(true);
		}
    }

    public void disableElement(int id) {
		MovingElement element = getElement(id);
		if (element != null) {
			element.setEnabled(false);
		}
    }

    public void removeElement(int id) {
		ElementMapHolder.getInstance().removeElement(id);
    }

    /**
     * A duration of 0 removes the element at once; otherwise the element runs its own shutdown for
     * that duration, and an unknown id is ignored.
     */
    public void shutdownElement(int id, int deactiveDuration) {
		if (deactiveDuration == 0) {
			removeElement(id);
		} else {
			MovingElement element = getElement(id);

			if (element != null) {
				element.shutdown(deactiveDuration);
			}
		}
    }

	@Override
    public void addEffect(MovingElement effect) {
		ElementMapHolder.getInstance().addElement(effect);
    }
	
	@Override
    public void removeEffect(MovingElement effect) {
		ElementMapHolder.getInstance().removeElement(effect.getId());
	}

    /** Shows the light until it is removed or its shutdown is over. */
    public void play(EffectBuilder light) {
        addEffect(light);
    }

    public void addLight(EffectBuilder light) {
        addEffect(light);
    }

    public void removeLight(int id) {
        removeElement(id);
    }

    public void addUpdatable(SampleCollector mapHandle) {
        if (!layers.contains(mapHandle)){layers.add(mapHandle);}
    }

    public void removeUpdatable(SampleCollector mapHandle) {
        layers.remove(mapHandle);
    }

    public void addBoundable(Boundable element) {
        // Duplicates are ignored; each new element re-sorts the whole list, and an AbstractWidget
        // is also tracked so it gets bounds and layout.
        if (!elements.contains(element)) {
            elements.add(element);
            Collections.sort(elements, boundableOrder);
            if (element instanceof AbstractWidget) {
                updatableElements.add((AbstractWidget)element);
            }
        }
    }

    public void removeBoundable(Boundable element) {
        elements.remove(element);
        updatableElements.remove(element);
    }

    public void addListener(RatioListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RatioListener listener) {
        listeners.remove(listener);
    }

    public void update(ScreenInfo context, int deltaTimeInMillis) {
        // Elements keep updating while disabled; only sampling, bounds, ratio application, layout
        // and rendering are skipped.
        updateEffects(deltaTimeInMillis);
		if (!enabled) {
			return;
		}
        computeBounds(context);

        // Dirty light maps, for example after refresh, force both ratios to be reapplied;
        // otherwise only a ratio changed since its last apply is pushed.
        if (lightMaps.isDirty()) {
            applyScrollX();
            applyScrollY();
            lightMaps.setDirty(false);
        } else {
            if (widthRatioDirty) {applyScrollX();}
            if (heightRatioDirty) {applyScrollY();}
        }
		
		// Layout has to follow computeBounds so widgets use this tick's box, and renderElements
		// reuses the renderables that computeBounds gathered.
		updateElementBounds();
		collectVisibleElements();

        renderElements();
    }

	private void updateEffects(int deltaTimeInMillis) {
		updateAll(deltaTimeInMillis);
		ElementMapHolder.getInstance().update(heightRatio, deltaTimeInMillis);
	}
	
	private void collectVisibleElements() {
		visibleElements.clear();
        for (int i = 0, n = elements.size(); i < n; i++) {
            Boundable b = elements.get(i);
            if (!b.isHidden()) {
                visibleElements.add(b);
            }
        }
	}

    private void applyScrollY() {
        lightMaps.shiftMaps(heightRatio);
        heightRatioDirty = false;
    }

    private void applyScrollX() {
        lightMaps.scaleMaps(widthRatio);
        widthRatioDirty = false;
    }

    private void updateAll(int deltaTimeInMillis) {
        for (int i = 0, n = elements.size(); i < n; i++) {
            elements.get(i).update(deltaTimeInMillis);
        }
    }

    private void computeBounds(ScreenInfo context) {
        Camera camera = context.getCamera();

        // With no samples the extremes stay unchanged and the int subtraction wraps, so w and h
        // both come out as 2 at (Integer.MAX_VALUE, Integer.MAX_VALUE).
        int xMin = Integer.MAX_VALUE;
        int xMax = Integer.MIN_VALUE;
        int yMin = Integer.MAX_VALUE;
        int yMax = Integer.MIN_VALUE;

		renderables.clear();
		for (int i = 0, n = layers.size(); i < n; i++) {
			layers.get(i).collectSamples(camera, renderables);
		}

		for (int i = 0, n = renderables.size(); i < n; i++) {
			SampleSource sample = renderables.get(i);
			int x = sample.getFirstInt();
			int y = sample.getSecondInt();

			if (x < xMin) {xMin = x;}
			if (x > xMax) {xMax = x;}
			if (y < yMin) {yMin = y;}
			if (y > yMax) {yMax = y;}
		}

        // yMax and xMax are inclusive (ie this is a range, not simple difference)
        int w = xMax - xMin + 1;
        int h = yMax - yMin + 1;

        // Every widget gets the same box; for example, samples spanning x 3..7 and y 10..10 give
        // (3, 10, 5, 1).
        for (int i = 0, n = updatableElements.size(); i < n; i++) {
            updatableElements.get(i).setBounds(xMin, yMin, w, h);
        }
    }

    private void updateElementBounds() {
        for (int i = 0, n = updatableElements.size(); i < n; i++) {
            updatableElements.get(i).layout();
        }
    }

    private final float[] scratch = new float[6];

    private void renderElements() {
		// One scratch array serves all samples: applyToVisible resets its first three entries to
		// 1, the visible elements transform it in list order, and fillFloats takes the result.
		for (int p = 0, pn = renderables.size(); p < pn; p++) {
			SampleSource d = renderables.get(p);
            int azimuth = d.getFirstInt();
            int inclination = d.getSecondInt();
            int type = d.getFirstShort();
            int bright = d.getSecondShort();
            applyToVisible(azimuth, inclination, type, bright, scratch);
			d.fillFloats(scratch);
		}
    }

    private void applyToVisible(int azimuth, int inclination, int type, int bright, float[] data) {
        data[0] = 1f;
        data[1] = 1f;
        data[2] = 1f;

        for (int i = 0, n = visibleElements.size(); i < n; i++) {
            visibleElements.get(i).transform(azimuth, inclination, type, bright, data);
        }
    }

    /**
     * Clears the element lists and re-adds the three singleton layers, but leaves the layers list
     * intact. setScale(1) sets a width ratio of 1 and a height ratio of 0, and both ratios are
     * marked dirty.
     */
    public void reset() {
        elements.clear();
        updatableElements.clear();
        setScale(1);
		widthRatioDirty = true;
		heightRatioDirty = true;
		ElementMapHolder.getInstance().clear();

        addBoundable(lightMaps);
        addBoundable(SceneLayers.getInstance());
        addBoundable(ParticleLayers.getInstance());
		
		addUpdatable(ElementMapHolder.getInstance());
    }
	
	public void refresh() {
		lightMaps.setDirty(true);
	}

    public void setScroll(float widthRatio, float heightRatio) {
		final int size = listeners.size();
        // Listeners hear only about ratios that differ beyond nearlyEquals; the dirty flag defers
        // the light-map change to the next update.
        if (!ResourceIds.nearlyEquals(this.widthRatio, widthRatio)) {
            this.widthRatio = widthRatio;
            widthRatioDirty = true;
			
			for (int i = 0; i < size; i++) listeners.get(i).setWidthRatio(this.widthRatio);
        }

        if (!ResourceIds.nearlyEquals(this.heightRatio, heightRatio)) {
            this.heightRatio = heightRatio;
            heightRatioDirty = true;
			for (int i = 0; i < size; i++) listeners.get(i).setHeightRatio(this.heightRatio);
        }
    }

    public void setScale(float r) {
        // A positive r becomes the width ratio and a negative r becomes a height ratio of -r, with
        // the other set to 0. For example, setScale(-2) gives width 0 and height 2, and any |r| <=
        // 0.001 zeroes both.
        float width = (r > 0.001f) ? r : 0;
        float height = (r < -0.001f) ? -r : 0;
        this.setScroll(width, height);
    }

    public float getScrollY() {
        return heightRatio;
    }

    public float getScrollX() {
        return widthRatio;
    }

  public static AudioManager getInstance() {
    return INSTANCE;
  }

  public long generateId() {
    // Ids wrap to 0 once nextId reaches Long.MAX_VALUE, so that value itself is never returned.
    if (this.nextId == Long.MAX_VALUE) {
      this.nextId = 0;
    }
    return this.nextId++;
  }

  public synchronized AudioSource checkOut(final long wantedId) {
    try {
      AudioSource audioSource = (AudioSource) factory.borrow();
      audioSource.setUsed(true);
      // A wantedId of -1 asks for a generated id; any other value is used as given.
      audioSource.setId((wantedId == -1L ? this.generateId() : wantedId));

      this.sources.put(audioSource.getId(), audioSource);

      return audioSource;
    } catch (Exception e) {
      LOGGER.error("Exception levée lors du checkOut d'une source audio : ", e);
      return null;
    }
  }

  public synchronized void release(final AudioSource audioSource) {
    try {
      if (audioSource != null) {
        AbstractSoundSource source = audioSource.getSoundSource();
        // The broadcast carries -1 when there is no sound source, otherwise that source's max
        // voices.
        ClassEventBus.broadcast("Removing " + audioSource.getDescription(), source == null ? (byte) -1 : source.getMaxVoices());

        audioSource.setUsed(false);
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

  /**
   * Scans from the last index down and replaces only on a strictly higher priority, so ties go to
   * the highest index. Sources with priority -1 or lower are never chosen, and an empty map gives
   * null.
   */
  public synchronized AudioSource getHighestPriority() {
    byte priority = -1;
    AudioSource highest = null;

    for (int i = this.sources.size() - 1; i >= 0; i--) {
      AudioSource source = this.sources.getValueAt(i);
      if (source.getPriority() > priority) {
        highest = source;
        priority = source.getPriority();
      }
    }
    return highest;
  }
}
