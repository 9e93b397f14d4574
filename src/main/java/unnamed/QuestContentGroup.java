package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of quest contents shown together: its one field, "contents", is the list of them
 * (RefreshOnChangeListener posts the field again each time the list changes).
 */
public class QuestContentGroup extends BaseDataProvider
{
	public static final String CONTENTS = "contents";
	public static final String[] FIELD_NAMES = { CONTENTS };

	private final List<Object> contents = new ArrayList<Object>();

	@Override
	public String[] getFields()
	{
		return FIELD_NAMES;
	}

	@Override
	public Object getFieldValue(final String name)
	{
		// The list itself is returned, not a copy. Any other name, null included, gives null.
		return CONTENTS.equals(name) ? contents : null;
	}
}
