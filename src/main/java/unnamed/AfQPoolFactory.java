package unnamed;

/**
 * Pool factory that creates new AfQObject instances on demand.
 */
final class AfQPoolFactory extends Factory3<AfQObject>
{
	@Override
	public AfQObject create()
	{
		return new AfQObject();
	}
}
