/*
 * Data provider for a named group of shortcuts. It exposes two fields: a localized display name
 * and the list of shortcuts.
 */
package unnamed;

import java.util.ArrayList;

public class NamedShortcutsItem extends BaseDataProvider
{
	public final String nameField = "name";
	public final String shortcutsField = "shorctuts";
	private final String[] fieldNames = new String[] { nameField, shortcutsField };

	private final String m_name;
	private ArrayList<Shortcut> shortcuts = new ArrayList<Shortcut>();

	public void setShortcuts(ArrayList<Shortcut> shortcuts)
	{
		this.shortcuts = shortcuts;
	}

	public NamedShortcutsItem(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	@Override
	public String[] getFields()
	{
		return fieldNames;
	}

	@Override
	public Object getFieldValue(String field)
	{
		// field must not be null, since equals is called on it. Any unknown field name yields
		// null.
		if (field.equals(nameField))
		{
			// The stored name is used as a localization key and is not returned as is.
			return LocalizationManager.getInstance().getString(m_name);
		}
		else if (field.equals(shortcutsField))
		{
			return shortcuts;
		}
		else
		{
			return null;
		}
	}
}
