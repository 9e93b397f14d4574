package unnamed;

/**
 * Maps each target kind to the container class that handlers of that kind expect.
 */
public enum WidgetTargetType
{
	EVENT_DISPATCHER(Widget.class), 
	DATA(PointerEvent.class);
	
	private Class<? extends Container2> targetType;
	
	private WidgetTargetType(final Class<? extends Container2> targetType)
	{
		this.targetType = targetType;
	}
	
	public Class<? extends Container2> getType()
	{
		return this.targetType;
	}
}
