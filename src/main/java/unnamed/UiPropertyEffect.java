package unnamed;

/**
 * A property of the interface set while the effect is held.
 */
public class UiPropertyEffect extends EffectData
{
	/**
	 * The dialog id the property belongs to; null makes it a global property in
	 * UiPropertyController.
	 */
	private final String elementId;
	private final String propertyName;
	private final String propertyValue;

	public UiPropertyEffect(final String elementId, final String propertyName, final String propertyValue)
	{
		this.elementId = elementId;
		this.propertyName = propertyName;
		this.propertyValue = propertyValue;
	}

	@Override
	public Type getType()
	{
		return Type.SET_UI_PROPERTY;
	}

	public String getElementId()
	{
		return this.elementId;
	}

	public String getPropertyName()
	{
		return this.propertyName;
	}

	public String getPropertyValue()
	{
		return this.propertyValue;
	}
}
