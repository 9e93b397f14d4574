package unnamed;

/**
 * The checker's "setProperty" action: sets the named preference to the node's "value".
 */
public class SetPropertyAction extends NamedPreferenceHandler
{
	private static final String VALUE = "value";

	private String value;

	@Override
	public CheckerAction getSelf()
	{
		return new SetPropertyAction();
	}

	@Override
	public void readNamedConfig(final TreeNode node)
	{
		super.readNamedConfig(node);
		final TreeNode v = node.findChild(VALUE);
		this.value = v != null ? v.getStringValue() : null;
	}

	@Override
	protected void applyTo(final KeyedItem kw, final PreferenceStore store)
	{
		kw.getDescriptor().setProperty(kw.getKey(), this.value);
	}
}
