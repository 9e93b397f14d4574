package unnamed;

public final class ChargeToDamageRatio extends
		Controller5 {
	
	/**
	 * A single pool is shared by all instances, and copy borrows from it.
	 */
	private static final EffectAreaPool prototype = 
			new NamedPool(new ChargeRatioFactory());

	private static final ParamsDescriptor paramDescriptor = 
			new EvenPairPredicate(new BaseIncrementVariants("Params", new NamedFloatParam(
					"Ratio", ParamKind.VALUE)));

	@Override
	public ParamsDescriptor getParamDescriptor() {
		return paramDescriptor;
	}
	
	float chargeRatio;

	private ChargeEffect chargeEffect;

	public ChargeToDamageRatio() {
		super();
		
		setup();
	}

	@Override
	public ChargeToDamageRatio copy() {
		ChargeToDamageRatio result;
		try {
			// If borrowing fails, a fresh instance is built with no pool and flagged as unpooled,
			// and the error is logged.
			result = (ChargeToDamageRatio) prototype.borrow();
			result.pool = prototype;
		} catch (Exception e) {
			result = new ChargeToDamageRatio();
			result.pool = null;
			result.pooled = false;
			Log.error("Erreur lors d'un checkOut sur un SetChrageToDmgRatio : "
					+ e.getMessage());
		}
		return result;
	}

	@Override
	public void updateRatio(Owner2 trigger) {
		// With no rule registry the previous ratio is kept as it is.
		if( ruleRegistry == null )
			return;
		
		chargeRatio = ruleRegistry.getRuleValue(0, getRuleKey());
	}

	@Override
	protected void applyCharge(Owner2 trigger, boolean starting) {
		// A zero ratio, or a target without the charge stat or that is not a Context6, clears the
		// charge instead of attaching it.
		if (chargeRatio != 0 && target != null
				&& target.hasStat(StatType2.CHRAGE)
				&& target instanceof Context6) {

			chargeEffect = new ChargeEffect(((Context6) target)
					.getOwner(), StatType2.CHRAGE, StatType2.DMG_IN_PERCENT,
					chargeRatio);
			((Characteristic) target
					.getStat(StatType2.CHRAGE)).addListener(chargeEffect);
			// Pushes the current charge value right away, so the damage stat reflects it without
			// waiting for the charge to change.
			chargeEffect.notifyListeners(ValueChangeType.DEFAULT_SET,
					target.getStatValue(StatType2.CHRAGE));
		} else
			clearCharge();
	}

	@Override
	public void onRemove() {
		super.onRemove();

		// The listener is removed and a subtraction is notified only if an effect was attached
		// earlier.
		if (target != null && target.hasStat(StatType2.CHRAGE)
				&& chargeEffect != null ) {
			((Characteristic) target
					.getStat(StatType2.CHRAGE)).removeListener(chargeEffect);
			chargeEffect.notifyListeners(ValueChangeType.VALUE_SUBSTRACTED,
					target.getStatValue(StatType2.CHRAGE));
		}
	}

	@Override
	public boolean canStack() {
		return false;
	}

	@Override
	public boolean isPersistent() {
		return true;
	}

	@Override
	public boolean isTimed() {
		return false;
	}

	private final PartBufferCodec listener = new FloatValueSerializer(this, 4);
	
	@Override
	public PartBufferCodec getListener() {
		return listener;
	}
	
	/**
	 * Clears this class's own fields before the superclass reset runs.
	 */
	@Override
	public void resetState(){
		chargeRatio = 0;
		chargeEffect = null;
		super.resetState();
	}
}
