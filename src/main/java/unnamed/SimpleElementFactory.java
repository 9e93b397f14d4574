/*
 * Pool factory that makes a new SimpleElement on every create call.
 */
package unnamed;

final class SimpleElementFactory extends PooledInstanceFactory<SimpleElement>
{
	@Override
	public SimpleElement create()
	{
		return new SimpleElement();
	}
}
