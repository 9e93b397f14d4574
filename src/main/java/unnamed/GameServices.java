package unnamed;

/**
 * The client's game-wide services, one instance ({@link #INSTANCE}, {@link #getInstance()}): the
 * owner that the interface's small helpers (a counter label's updater, {@link CounterTextUpdater},
 * and the like) are made for.
 * <p>
 * It keeps the level override that the arcade dungeons' rewards are computed for: -1 (the
 * default) is no override, the local player's level being used instead.
 */
public final class GameServices {
	public static final GameServices INSTANCE = new GameServices();

	/** No override. */
	public static final int NO_LEVEL_OVERRIDE = -1;

	/**
	 * volatile so that an override set on one thread is seen on others.
	 */
	private volatile int levelOverride = NO_LEVEL_OVERRIDE;

	/*
	 * The splash texts shown one after the other (SplashTextTweenListener): those waiting their
	 * turn, the container showing the current one with its decorator, and its component.
	 */
	final java.util.Queue<String> splashTextQueue = new java.util.LinkedList<String>();
	PlacedWidget splashTextContainer;
	Decorator splashTextDecorator;
	Object splashTextComponent;

	private GameServices() {
	}

	public static GameServices getInstance() {
		return INSTANCE;
	}

	/**
	 * The level to use in place of the player's, -1 when there is none.
	 */
	public int getLevelOverride() {
		return this.levelOverride;
	}

	/**
	 * Sets the level override; -1 (or any negative level) takes it away.
	 */
	public void setLevelOverride(final int level) {
		// Every negative level is stored as -1 (for example, -5 becomes -1), so -1 alone means
		// none; 0 is kept as an override.
		this.levelOverride = level < 0 ? NO_LEVEL_OVERRIDE : level;
	}

	/**
	 * Tells the views bound to the services (the level override) to read them again.
	 */
	public void refresh() {
		// Changes nothing itself and only fires the change, so call it after setLevelOverride.
		PropertyBus.getInstance().firePropertyChanged(this, "levelOverride");
	}

	/**
	 * The client's message bus (EventBus), where the services' frames are put in place.
	 */
	public EventBus getEventBus() {
		return EventBus.getInstance();
	}

	/**
	 * Drops the splash texts: those waiting their turn and the one shown (DeferredCleanupListener,
	 * once its window is laid out).
	 */
	public void cleanup() {
		// Queued texts are dropped, not shown.
		this.splashTextQueue.clear();
		this.splashTextContainer = null;
		this.splashTextDecorator = null;
		this.splashTextComponent = null;
	}
}
