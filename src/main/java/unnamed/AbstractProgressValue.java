/*
 * Exposes one bounded characteristic of a game character, a current value against a maximum, as
 * named fields for display, and answers each field name by dispatching to a getter. Subclasses
 * supply getValue and getMax. The other getters derive ratios, "value/max" text, localized labels
 * and a bar colour from those two numbers and the characteristic type. When a command arrives, the
 * field set is announced as changed on the property bus before the command goes on to the owning
 * character.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class AbstractProgressValue extends BaseDataProvider implements CommandListener {
	
	private static final Logger LOG = Logger.getLogger(AbstractProgressValue.class);
	
	public static final String NAME = "name";
	public static final String SHORT_NAME = "shortName";
	public static final String DESCRIPTION = "description";
	public static final String SHORT_DESCRIPTION = "shortDescription";
	public static final String ICON_STYLE = "iconStyle";
	public static final String VALUE = "value";
	public static final String MAX = "max";
	public static final String MIN_MAX = "minMax";
	public static final String PERCENT = "percent";
	public static final String VALUE_DESCRIPTION = "valueDescription";
	public static final String FORMATTED_VALUE_DESCRIPTION = "formattedValueDescription";
	public static final String PERCENT_DESCRIPTION = "percentDescription";
	public static final String FORMATTED_PERCENT_DESCRIPTION = "formattedPercentDescription";
	public static final String COLOR_FLOAT = "colorFloat";
	public static final String HIGHLIGHTED = "highlighted";
	/**
	 * Only these eight names are announced by registerFields; the names, icon style, colour and
	 * highlight flag are still answered by getFieldValue but are never reported as changed.
	 */
	public static final String[] FIELDS = { MAX, MIN_MAX, PERCENT, PERCENT_DESCRIPTION, VALUE, VALUE_DESCRIPTION, FORMATTED_VALUE_DESCRIPTION, FORMATTED_PERCENT_DESCRIPTION };
	protected Characteristic state;
	/**
	 * A value of -1 means no icon, and getValueDescription then returns the bare "value/max" text.
	 */
	protected byte iconId;
	protected GameCharacter handler;
	private boolean highlighted;

	
	public AbstractProgressValue(final Characteristic state, final byte iconId, final GameCharacter handler) {
		super();
		this.state = state;
		this.iconId = iconId;
		this.handler = handler;
	}

	@Override
	public String[] getFields() {
		return FIELDS;
	}

	void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	@Override
	public Object getFieldValue(final String fieldName) {
		// Names are compared with equals, so a null fieldName throws; an unknown name yields null.
		if (fieldName.equals(NAME)) {
			return getName();
		}
		if (fieldName.equals(SHORT_NAME)) {
			return getShortName();
		}
		if (fieldName.equals(DESCRIPTION)) {
			return getDescription();
		}
		if (fieldName.equals(SHORT_DESCRIPTION)) {
			return getShortDescription();
		}
		if (fieldName.equals(ICON_STYLE)) {
			return getIconStyle();
		}
		if (fieldName.equals(VALUE)) {
			return getDisplayedValue();
		}
		if (fieldName.equals(MAX)) {
			return getMax();
		}
		if (fieldName.equals(MIN_MAX)) {
			return getMinMax();
		}
		if (fieldName.equals(FORMATTED_VALUE_DESCRIPTION)) {
			return getFormattedValueDescription();
		}
		if (fieldName.equals(VALUE_DESCRIPTION)) {
			return getValueDescription();
		}
		if (fieldName.equals(PERCENT)) {
			return getPercent();
		}
		if (fieldName.equals(FORMATTED_PERCENT_DESCRIPTION)) {
			return getFormattedPercentDescription();
		}
		if (fieldName.equals(PERCENT_DESCRIPTION)) {
			return getPercentDescription();
		}
		if (fieldName.equals(COLOR_FLOAT)) {
			return getColorString();
		}
		if (fieldName.equals(HIGHLIGHTED)) {
			return highlighted;
		}
		return null;
	}

	protected abstract int getValue();

	/**
	 * What the value field shows: the value itself unless a subclass shows another one (e.g. the
	 * knock-out countdown of DeathTimedCreature).
	 */
	protected Object getDisplayedValue() {
		return getRemainingTime();
	}

	/**
	 * The same as getDisplayedValue, under the name the skills (DeathCountdownSkill) override.
	 */
	protected Object getRemainingTime() {
		return getValue();
	}

	protected abstract int getMax();

	public FighterCharacteristic getState() {
		return state.getType();
	}

	/**
	 * Types other than HP, AP, MP and WP fall back to white.
	 */
	protected Color2 getColor() {
		switch (state.getType()) {
			case HP: {
				return StatBarColors.HP_COLOR;
			}
			case AP: {
				return StatBarColors.AP_COLOR;
			}
			case MP: {
				return StatBarColors.MP_COLOR;
			}
			case WP: {
				return StatBarColors.WP_COLOR;
			}
			default: {
				return Color2.WHITE;
			}
		}
	}

	/**
	 * Yields the four channels as comma-separated "red,green,blue,alpha", in that order.
	 */
	protected String getColorString() {
		final Color2 cFloat = getColor();
		final StringBuilder sb = new StringBuilder();
		sb.append(cFloat.getRed()).append(",");
		sb.append(cFloat.getGreen()).append(",");
		sb.append(cFloat.getBlue()).append(",");
		sb.append(cFloat.getAlpha());
		return sb.toString();
	}

	protected Object getIconStyle() {
		return "icon" + this.state.getType().name();
	}

	/**
	 * Localization keys are the characteristic type's enum name plus a suffix, so an HP bar looks
	 * up "HPShortDesc" here, and "HPDescription", "HP" and "HPShort" in the getters below.
	 */
	protected Object getShortDescription() {
		return LocalizationManager.getInstance().getString(this.state.getType().name() + "ShortDesc");
	}

	protected String getFormattedValueDescription() {
		return TextFormat.formatValue(getValue());
	}

	protected Object getDescription() {
		return LocalizationManager.getInstance().getString(this.state.getType().name() + "Description");
	}

	protected Object getName() {
		return LocalizationManager.getInstance().getString(this.state.getType().name());
	}

	protected Object getShortName() {
		return LocalizationManager.getInstance().getString(this.state.getType().name() + "Short");
	}

	protected Object getPercent() {
		// Converting max to float makes the division fractional: value 30 with max 120 gives
		// 0.25f; a zero max returns the Integer 0 instead of dividing.
		final float max = getMax();
		if (max == 0.0f) {
			return 0;
		}
		return getValue() / max;
	}

	protected Object getFormattedPercentDescription() {
		return TextFormat.formatPercent(getValue(), getMax(), true);
	}

	protected Object getPercentDescription() {
		return TextFormat.formatPercent(getValue(), getMax(), false);
	}

	public String getValueDescription() {
		// The icon path puts a 16x16 pixmap and a space before the numbers; if loading the icon
		// throws BreedException, the warning is logged and the localized short name plus " : "
		// stands in for the icon.
		if (this.iconId != -1) {
			MarkupBuilder mb = new MarkupBuilder();
			try {
				mb.appendPixmap(IconLoader.loadIcon(this.iconId), 16, 16, null).appendText(" ");
			}
			catch (BreedException exception) {
				LOG.warn(exception.getMessage());
				mb.appendObject(getShortName()).appendText(" : ");
			}
			mb.appendText(getMinMax());
			return mb.finish();
		}
		return getMinMax();
	}

	protected String getMinMax() {
		final StringBuilder sb = new StringBuilder();
		// For value 30 and max 120 this builds "30/120".
		sb.append(getValue()).append('/').append(getMax());
		return sb.toString();
	}

	public void registerFields() {
		PropertyBus.getInstance().fireFieldsChanged(this, AbstractProgressValue.FIELDS);
	}

	@Override
	public void handleCommand(BoundedValue boundedValue) {
		// The change notice goes out before the command is passed to the owning character.
		registerFields();
		this.handler.handleCommand(boundedValue);
	}
}
