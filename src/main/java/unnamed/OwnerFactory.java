/*
 * Returns a new Owner from every create call.
 */
package unnamed;

final class OwnerFactory extends PooledInstanceFactory<Owner> {

	@Override
	public Owner create() {
		return new Owner();
	}

}
