package unnamed;

/**
 * Makes the ModifySubEffectValueByCasterCharac2 objects its pool hands out; each call makes a new one.
 */
final class ModifySubEffectValueByCasterCharacFactory extends PooledInstanceFactory<ModifySubEffectValueByCasterCharac2> {
	@Override
	public ModifySubEffectValueByCasterCharac2 create() {
		// Each call makes a new object; the pool decides when to call it.
		return new ModifySubEffectValueByCasterCharac2();
	}
}
