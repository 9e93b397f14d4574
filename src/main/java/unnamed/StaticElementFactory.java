/*
 * Pool factory that makes a new StaticElement on every create call.
 */
package unnamed;

final class StaticElementFactory extends PooledInstanceFactory<StaticElement>
{
	@Override
	public StaticElement create()
	{
		return new StaticElement();
	}
}
