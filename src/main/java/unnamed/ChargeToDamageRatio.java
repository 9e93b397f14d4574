/*
 * Effect that, while applied, scales the target's CHRAGE stat into DMG_IN_PERCENT by a ratio taken
 * from the rule registry. updateRatio refreshes chargeRatio. applyCharge attaches a new
 * ChargeEffect listener to the stat, and onRemove detaches that same listener. Copies come from a
 * shared pool, and resetState clears both fields so a reused instance starts empty. The effect
 * cannot stack, is persistent and is not timed.
 */
package unnamed;

public final class ChargeToDamageRatio extends
		BaseActiveEffect {
	
	/**
	 * Shared by every instance; copy borrows from it.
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
	
	/**
	 * Written only by updateRatio and reset to 0 by resetState; 0 makes applyCharge clear instead
	 * of attach.
	 */
	float chargeRatio;

	/**
	 * Held so onRemove can detach the exact listener applyCharge added; null when none is
	 * attached.
	 */
	private ChargeEffect chargeEffect;

	public ChargeToDamageRatio() {
		super();
		
		setup();
	}

	@Override
	public ChargeToDamageRatio copy() {
		ChargeToDamageRatio result;
		try {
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
	public void updateRatio(ActiveEffect trigger) {
		// With no registry the previous ratio stays in place.
		if( ruleRegistry == null )
			return;
		
		chargeRatio = ruleRegistry.getRuleValue(0, getRuleKey());
	}

	@Override
	protected void applyCharge(ActiveEffect trigger, boolean starting) {
		// A zero ratio, or a target without the charge stat or that is not a CharacterBase, clears the
		// charge instead of attaching it.
		if (chargeRatio != 0 && target != null
				&& target.hasStat(FighterCharacteristic.CHRAGE)
				&& target instanceof CharacterBase) {

			chargeEffect = new ChargeEffect(((CharacterBase) target)
					.getOwner(), FighterCharacteristic.CHRAGE, FighterCharacteristic.DMG_IN_PERCENT,
					chargeRatio);
			((Characteristic) target
					.getStat(FighterCharacteristic.CHRAGE)).addListener(chargeEffect);
			// Pushes the stat's current value through the new listener as DEFAULT_SET, so it
			// starts from the present charge.
			chargeEffect.notifyListeners(ValueChangeType.DEFAULT_SET,
					target.getStatValue(FighterCharacteristic.CHRAGE));
		} else
			clearCharge();
	}

	@Override
	public void onRemove() {
		super.onRemove();

		// Only an attached listener is detached; its last notification sends the current value as
		// VALUE_SUBSTRACTED.
		if (target != null && target.hasStat(FighterCharacteristic.CHRAGE)
				&& chargeEffect != null ) {
			((Characteristic) target
					.getStat(FighterCharacteristic.CHRAGE)).removeListener(chargeEffect);
			chargeEffect.notifyListeners(ValueChangeType.VALUE_SUBSTRACTED,
					target.getStatValue(FighterCharacteristic.CHRAGE));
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
	
	@Override
	public void resetState(){
		// Cleared before super.resetState so a pooled instance keeps no old ratio or listener.
		chargeRatio = 0;
		chargeEffect = null;
		super.resetState();
	}
}
