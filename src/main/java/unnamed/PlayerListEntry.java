/*
 * Exposes a named list item as four read-only fields looked up by name: name, characterName, a
 * combined displayedName, and online, which mirrors the enabled flag. Changing the enabled flag
 * tells KeyBindingManager that online and displayedName changed. Writes through setFieldValue are
 * ignored, and every field reports as not editable.
 */
package unnamed;

/**
 * List entry exposing its name, character name and online state as fields
 */
public class PlayerListEntry extends NamedItem implements FieldProvider {

	public static final String FIELD_NAME = "name";
	public static final String FIELD_CHARACTER_NAME = "characterName";
	public static final String FIELD_DISPLAYED_NAME = "displayedName";
	public static final String FIELD_ONLINE = "online";

	/**
	 * getFields returns this array itself, in the same order in which getFieldValue tests the
	 * names.
	 */
	public static final String[] FIELD_NAMES = new String[] { FIELD_NAME, FIELD_CHARACTER_NAME, FIELD_DISPLAYED_NAME, FIELD_ONLINE };

	public PlayerListEntry(String entityName, String displayedName, boolean showIcon, long objectId) {
		super(entityName, displayedName, showIcon, objectId);
	}

	public PlayerListEntry(long objectId, String entityName, String displayedName) {
		super(objectId, entityName, displayedName);
	}

	@Override
	public void setFieldValue(String id, Object value) {
		//fields are read-only
	}

	@Override
	public Object getFieldValue(String fieldName) {
		// A null fieldName throws NullPointerException here; an unknown name falls through to
		// return null.
		if (fieldName.equals(FIELD_NAME)) {
			return getName();
		} else if(fieldName.equals(FIELD_CHARACTER_NAME)) {
			return getLabel();
		} else if(fieldName.equals(FIELD_DISPLAYED_NAME)) {
			// With label Hero and name acct the result is Hero, a newline, then (acct); a null or
			// empty label yields just the name.
			String characterName = getLabel();
			if (characterName != null && !characterName.isEmpty()) {
				StringBuilder builder = new StringBuilder();
				builder.append(characterName).append("\n(");
				builder.append(getName()).append(")");
				return builder.toString();
			} else {
				return getName();
			}
		}else if(fieldName.equals(FIELD_ONLINE)) {
			return isEnabled();
		}
		return null;
	}

	/**
	 * Whether the player is connected.
	 */
	public boolean isOnline() {
		return isEnabled();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		KeyBindingManager.getInstance().notifyFieldsChanged(this, FIELD_ONLINE, FIELD_DISPLAYED_NAME);
	}

	@Override
	public String[] getFields() {
		return FIELD_NAMES;
	}

	@Override
	public boolean isEditable(String id) {
		return false;
	}

	@Override
	public void onFieldChanged(String fieldName, Object value) {}

	@Override
	public void onFieldRemoved(String fieldName, Object value) {}
}
