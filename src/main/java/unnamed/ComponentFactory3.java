package unnamed;

/**
 * Returns new instances of {@link ThemeComponent}.
 */
final class ComponentFactory3
		extends Factory3<ThemeComponent>
{

	/**
	 * Returns a new instance on every call; nothing is cached or shared.
	 */
	@Override
	public ThemeComponent create()
	{
		return new ThemeComponent();
	}

}
