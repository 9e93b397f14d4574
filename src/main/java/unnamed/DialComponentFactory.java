package unnamed;

/**
 * The path of a fighter that may move through a Xelor's dial (TravelAwareness.WITH_XELORS_DIAL).
 * No file gives the dial's own path rules: the path is the plain one of DefaultCellFactory.
 */
public enum DialComponentFactory implements ComponentFactory5
{
	DEFAULT;

	@Override
	public NodeWithFlag create(final Action action, final ActorModel actorModel, final int capacity)
	{
		// Every call goes to DefaultCellFactory with the arguments unchanged, so both give the
		// same path.
		return DefaultCellFactory.INSTANCE.create(action, actorModel, capacity);
	}
}
