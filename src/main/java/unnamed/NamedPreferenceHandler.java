package unnamed;

import org.apache.log4j.Logger;

public abstract class NamedPreferenceHandler implements CheckerAction {

	private static final Logger log = Logger.getLogger(NamedPreferenceHandler.class);

	private static final String NAME = "name";

	protected String m_name;

	@Override
	public void readNamedConfig(TreeNode m) {
		TreeNode n = m.findChild(NAME);
		if(n!=null)
			m_name = n.getStringValue();
	}

	@Override
	public void applyPreference(final PreferenceStore store) {
		KeyedItem kw = store.findByName(m_name);
		if (kw == null) {
			log.warn("Impossible de trouver la pr\u00e9f\u00e9rence " + m_name);
			return;
		}
		applyTo(kw, store);
	}

	protected abstract void applyTo(KeyedItem kw, PreferenceStore store);

}
