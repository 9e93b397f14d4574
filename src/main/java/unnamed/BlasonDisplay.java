package unnamed;

/**
 * A guild blason shown in a layer context: the blazon its id packs (GuildBlazon), shown in the
 * element of the symbol name over the element of the background name. It stays in the context
 * until disposed.
 */
public final class BlasonDisplay {
	private final LayerContext context;
	private final GuildBlazon blazon;
	private final String symbolElement;
	private final String backgroundElement;

	private BlasonDisplay(final LayerContext context, final GuildBlazon blazon, final String symbolElement,
			final String backgroundElement) {
		this.context = context;
		this.blazon = blazon;
		this.symbolElement = symbolElement;
		this.backgroundElement = backgroundElement;
	}

	public static BlasonDisplay create(final LayerContext context, final long blazonId, final String symbolElement,
			final String backgroundElement) {
		final BlasonDisplay display = new BlasonDisplay(context, new GuildBlazon(blazonId), symbolElement,
				backgroundElement);
		context.add(display);
		return display;
	}

	public GuildBlazon getBlazon() {
		return this.blazon;
	}

	public String getSymbolElement() {
		return this.symbolElement;
	}

	public String getBackgroundElement() {
		return this.backgroundElement;
	}

	public void dispose() {
		this.context.remove(this);
	}
}
