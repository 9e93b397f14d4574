/*
 * Supplies the pool with SetResistanceTarget objects; create returns a new instance on every call.
 */
package unnamed;

final class SetResistanceTargetFactory extends PooledInstanceFactory<SetResistanceTarget>
{
	@Override
	public SetResistanceTarget create()
	{
		return new SetResistanceTarget();
	}
}
