/*
 * Builds a new PooledNode on every call, with no pool involved.
 */
package unnamed;

final class PooledNodeFactory extends PooledInstanceFactory<PooledNode>
{
	@Override
	public PooledNode create()
	{
		return new PooledNode();
	}
}
