/*
 * Base for actions that read a preference name from a config node and later hand that preference,
 * found by name in the store, to the subclass's applyTo.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class NamedPreferenceHandler implements CheckerAction {

	private static final Logger log = Logger.getLogger(NamedPreferenceHandler.class);

	private static final String NAME = "name";

	protected String m_name;

	@Override
	public void readNamedConfig(TreeNode node) {
		TreeNode nameNode = node.findChild(NAME);
		// Without a name child m_name keeps its previous value, which is null at first.
		if(nameNode!=null)
			m_name = nameNode.getStringValue();
	}

	@Override
	public void applyPreference(final PreferenceStore store) {
		KeyedItem preference = store.findByName(m_name);
		if (preference == null) {
			log.warn("Impossible de trouver la pr\u00e9f\u00e9rence " + m_name);
			return;
		}
		applyTo(preference, store);
	}

	protected abstract void applyTo(KeyedItem preference, PreferenceStore store);

}
