package unnamed;

/**
 * Makes the ModifySubEffectValueByCasterCharac objects its pool hands out; each call makes a new one.
 */
final class PooledEffectFactory extends PooledInstanceFactory<ModifySubEffectValueByCasterCharac> {
	@Override
	public ModifySubEffectValueByCasterCharac create() {
		// Overriding create ends PooledInstanceFactory's chain of creation methods.
		return new ModifySubEffectValueByCasterCharac();
	}
}
