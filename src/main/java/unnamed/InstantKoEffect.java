package unnamed;

/**
 * Effet amenant les points de vie de la cible à leur minimum.
 */
public final class InstantKoEffect extends BaseActiveEffect {

	/**
	 * One pool is shared by all instances; newInstance borrows from it.
	 */
	private static final EffectAreaPool instancePool = new NamedPool(
			new InstantKoEffectFactory());

	private static final ParamsDescriptor paramsDefinition = new EvenPairPredicate(
			new BaseIncrementVariants("Params"));

	@Override
	public ParamsDescriptor getParamsDescriptor() {
		return paramsDefinition;
	}

	public InstantKoEffect() {
		super();
		initialize();
	}

	@Override
	public InstantKoEffect newInstance() {
		InstantKoEffect instance;
		try {
			// On récupère une nouvelle instance dans le pool
			instance = (InstantKoEffect) instancePool.borrow();
			// Recording the pool lets the instance go back to it at check-in; the fallback branch
			// below clears it so a fresh object never enters the pool.
			instance.pool = instancePool;
		}

		catch (Exception exc) {
			// Dans certaines très rares situations on pourrait ne pas
			// parvenir à récupérer une instance du pool donc on
			// instanciera tout simplement un nouvel objet
			instance = new InstantKoEffect();

			// On ne veut pas que cette instance soit
			// remise dans le pool au checkIn
			instance.pool = null;
			instance.pooled = false;
			LOG.error("Erreur lors d'un checkOut sur un InstantKO : "
					+ exc.getMessage());
		}

		return instance;
	}

	@Override
	public void computeValues(ActiveEffect trigger) {
		// rien à faire
	}

	@Override
	protected void execute(ActiveEffect trigger, boolean starting) {
		// A missing target, or one without HP, marks the execution as failed instead of throwing.
		if (this.target != null
				&& this.target.hasCharacteristic(FighterCharacteristic.HP)) {
			this.target.getCharacteristic(FighterCharacteristic.HP).toMin();
		} else {
			this.setExecutionFailed(true);
		}
	}

	@Override
	public boolean useCaster() {
		return false;
	}

	@Override
	public boolean useTarget() {
		return true;
	}

	@Override
	public boolean useTargetCell() {
		return false;
	}

	@Override
	public void reset() {
		super.reset();

	}
}
