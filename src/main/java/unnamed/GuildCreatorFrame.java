package unnamed;

/**
 * The frame of the guild creation, open while the player creates a guild at a guild machine: it
 * keeps the machine the creation started from, and forgets it when it leaves the frame handler.
 */
public final class GuildCreatorFrame implements EventListener4 {
	private static final GuildCreatorFrame INSTANCE = new GuildCreatorFrame();

	private BaseElement2 sourceElement;

	private GuildCreatorFrame() {
	}

	public static GuildCreatorFrame getInstance() {
		return INSTANCE;
	}

	@Override
	public long getId() {
		return 1;
	}

	public BaseElement2 getSourceElement() {
		return this.sourceElement;
	}

	public void setSourceElement(final BaseElement2 sourceElement) {
		this.sourceElement = sourceElement;
	}

	@Override
	public void onFrameworkRemoved(final FrameworkContext context, final boolean finalRemoval) {
		this.sourceElement = null;
	}
}
