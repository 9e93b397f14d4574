/*
 * Stands for an active effect that is never run. Its type is one static descriptor and it has no
 * parent, while execution and the ended, repeatable and stackable queries each throw
 * UnsupportedOperationException.
 */
package unnamed;

/**
 * Effet en cours qui ne s'exécute jamais : toute exécution ou interrogation
 * lève une UnsupportedOperationException.
 *
 */
public class NonExecutingEffect extends BaseActiveEffect {

	/**
	 * Created once and returned by every instance.
	 */
	private static final ParamsDescriptor defaultType = new EvenPairPredicate();

	@Override
	public ParamsDescriptor getType() {
		return defaultType;
	}

	@Override
	public NonExecutingEffect getParent() {
		// Always null, so this effect has no parent to follow.
		return null;
	}

	@Override
	protected void execute(final ActiveEffect trigger, final boolean starting) {
		throw new UnsupportedOperationException("Ce Running Effect ne s'execute pas");
	}

	@Override
	public void execute(final ActiveEffect trigger) {
		throw new UnsupportedOperationException("Ce Running Effect ne s'execute pas");
	}

	@Override
	public boolean isEnded() {
		throw new UnsupportedOperationException("Ce Running Effect ne s'execute pas");
	}

	@Override
	public boolean isRepeatable() {
		throw new UnsupportedOperationException("Ce Running Effect ne s'execute pas");
	}

	@Override
	public boolean isStackable() {
		throw new UnsupportedOperationException("Ce Running Effect ne s'execute pas");
	}

}
