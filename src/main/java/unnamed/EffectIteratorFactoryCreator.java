/*
 * Pool factory that makes a fresh EffectIteratorFactory whenever the pool asks for one.
 */
package unnamed;

final class EffectIteratorFactoryCreator extends PooledInstanceFactory<EffectIteratorFactory>
{
	@Override
	public EffectIteratorFactory create()
	{
		return new EffectIteratorFactory();
	}
}
