package unnamed;

/**
 * Returns new instances of {@link ThemeComponent}.
 */
final class ThemeComponentFactory
		extends PooledInstanceFactory<ThemeComponent>
{

	/**
	 * Returns a new instance on every call; nothing is cached or shared.
	 */
	@Override
	public ThemeComponent create()
	{
		// Each call hands out a distinct object, never one given before.
		return new ThemeComponent();
	}

}
