package unnamed;

/**
 * Makes the ActionCost objects its pool hands out; each call makes a new one.
 */
final class CombatRoleFactory extends PooledInstanceFactory<ActionCost> {
	@Override
	public ActionCost create() {
		// A new ActionCost on every call, never null or shared.
		return new ActionCost();
	}
}
