/*
 * Links each target kind to a UiElement class, returned by getType: Widget for EVENT_DISPATCHER
 * and PointerEvent for DATA.
 */
package unnamed;

public enum WidgetTargetType
{
	EVENT_DISPATCHER(Widget.class), 
	DATA(PointerEvent.class);
	
	private Class<? extends UiElement> targetType;
	
	private WidgetTargetType(final Class<? extends UiElement> targetType)
	{
		this.targetType = targetType;
	}
	
	public Class<? extends UiElement> getType()
	{
		return this.targetType;
	}
}
