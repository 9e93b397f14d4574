package unnamed;

/**
 * A character collecting a resource, as the nation's ecology laws look at it: who collects and the
 * protection over the resource (null when it is not protected).
 */
public class EcoContext extends BaseElement {
	private final Protection protection;

	/**
	 * Not final, because the short constructor leaves collector and target null.
	 */
	private Participant collector;
	private Participant target;

	public EcoContext(final EntityDescriptor source, final Protection protection) {
		super(source);
		this.protection = protection;
	}

	public EcoContext(final EntityDescriptor source, final Protection protection, final Participant collector, final Participant target) {
		// Chains to the short constructor, so source and protection are set the same way in both.
		this(source, protection);
		this.collector = collector;
		this.target = target;
	}

	/** Who collects. */
	public Participant getCollector() {
		return this.collector;
	}

	/** What (or whom) it collects on. */
	public Participant getTarget() {
		return this.target;
	}

	public Protection getProtection() {
		return this.protection;
	}

	@Override
	public CitizenActionType getActionType() {
		return CitizenActionType.COLLECT;
	}
}
