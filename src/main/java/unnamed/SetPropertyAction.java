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
		// A fresh instance each call, not this one, so its value is unset until its config is
		// read.
		return new SetPropertyAction();
	}

	@Override
	public void readNamedConfig(final TreeNode node)
	{
		super.readNamedConfig(node);
		final TreeNode valueNode = node.findChild(VALUE);
		// A node without a "value" child leaves the value null, and applyTo then sets the property
		// to null.
		this.value = valueNode != null ? valueNode.getStringValue() : null;
	}

	@Override
	protected void applyTo(final KeyedItem preference, final PreferenceStore store)
	{
		preference.getDescriptor().setProperty(preference.getKey(), this.value);
	}
}
