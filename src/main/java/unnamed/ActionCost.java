/*
 * An action whose only work is spending a fighter's AP, MP, WP and charge. The four amounts are
 * packed one per byte into the inherited costs int, and restriction bits are set according to
 * which amounts are positive. applyCosts drains the target's attributes and stores back what was
 * really taken. Instances are borrowed from a shared pool through checkOut or copy, with a fresh
 * unpooled object used when borrowing fails.
 */
package unnamed;

public class ActionCost extends ActionBase {

	/**
	 * Shared pool that both checkOut and copy borrow from; each borrowed action keeps a reference
	 * to it in its pool field.
	 */
	private static final EffectAreaPool prototype =  new NamedPool(new CombatRoleFactory());
	
	/**
	 * One restriction descriptor shared by every instance and returned by getRestriction.
	 */
	private static final ParamsDescriptor forbidden = new EvenPairPredicate(new BaseIncrementVariants("Interdit"));

	private boolean forbiddenFlag = false;

	private boolean forbiddenIfMp = false;

	public ActionCost() {
		// Field initializers have already run, so both forbidden flags are still false when the
		// bits are computed here.
		refreshFlags();
	}
	
	@Override
	public ActionCost copy(){
		ActionCost action = null;
		try {
			// Borrows a new instance from the shared pool; none of this action's fields are set on
			// it in this method.
			action =  (ActionCost) prototype.borrow();
			action.pool = prototype;
			
		} catch (Exception e) {
			// Any exception while borrowing, including a failed cast, gives a new instance marked
			// unpooled with no pool, so a non-null action is always returned.
			action = new ActionCost();
			action.pooled = false;
			action.pool = null;
			Log.error("Erreur lors d'un newInstance sur un ActionCost : "+e.getMessage());
		}
		return action;
	}

	/**
	 * Borrows a pooled action and fills it from Game.sourceEntry, the four cost values of the
	 * given attribute set and the user as target, with index set to -1.
	 */
	public static ActionCost checkOut(ContextProvider<EffectDefinition> provider, AttributeSet set, BoardTarget user) {
		ActionCost action = null;
		try {
			action = (ActionCost) prototype.borrow();
			action.pool = prototype;
		} catch (Exception e) {
			action = new ActionCost();
			action.pooled = false;
			action.pool = null;
			Log.error("Erreur lors d'un checkOut sur un ActionCost : " + e.getMessage());
		}
		action.actionId = Game.sourceEntry.getId();
		action.sign = Game.sourceEntry.getObject().toSource();
		action.setCosts(set.getValue(FighterCharacteristic.AP), set.getValue(FighterCharacteristic.MP), set.getValue(FighterCharacteristic.WP), set.getValue(FighterCharacteristic.CHRAGE));
		// This must follow setCosts, because the flag bits are derived from the packed costs.
		action.refreshFlags();
		action.target = user;
		action.index = -1;
		action.provider = provider;
		return action;
	}

	@Override
	public ParamsDescriptor getRestriction() {
		return forbidden;
	}

	// Octets de poids fort à faible : charge, PW, PM, PA
	private void setCosts(byte PA, byte PM, byte PW, byte chr) {
		// Each byte is masked to eight bits before the OR, so a negative byte (e.g. -1) stays
		// within its own byte; the same holds for PM and PW.
		costs = ((chr & 0xFF) << 24) | ((PW & 0xFF) << 16) | ((PM & 0xFF) << 8) | (PA & 0xFF);
	}

	/**
	 * Each getter masks one byte of costs and shifts it down. For example, PA 3, PM 2, PW 0 and
	 * charge 1 pack to 0x01000203, so getAp gives 3, getMp 2 and getCharge 1. The byte cast turns
	 * stored values 128 to 255 back into negatives.
	 */
	public byte getWp() {
		return (byte) ((costs & 0X00FF0000) >> 16);
	}

	public byte getMp() {
		return (byte) ((costs & 0X0000FF00) >> 8);
	}

	public byte getAp() {
		return (byte) (costs & 0X000000FF);
	}
	
	public byte getCharge(){
		return (byte) ((costs & 0XFF000000) >> 24);
	}
	
	@Override
	public void refreshFlags() {
		super.refreshFlags();
		// Bit 76 is always set, and each other bit only when its test holds; no bit is cleared in
		// this method.
		restrictionBits.set(76);
		if (getAp() > 0) {
			restrictionBits.set(55);
		}
		if (getMp() > 0) {
			restrictionBits.set(65);
		}
		if (getWp() > 0) {
			restrictionBits.set(60);
		}
		if(getCharge() > 0) {
			restrictionBits.set(73);
		}
		// The forbidden flags are read only here, so after setForbidden or setForbiddenIfMp the
		// bits change only on the next refreshFlags call.
		if (forbiddenFlag) {
			restrictionBits.set(74);
		}
		if (forbiddenIfMp && getMp() > 0) {
			restrictionBits.set(2188);
		}
	}

	@Override
	protected void applyCosts(ActiveEffect owner, boolean message) {
		// Each consumeCost returns the amount actually removed, and setCosts stores those back, so
		// afterwards costs records what was spent rather than what was asked.
		byte ap = consumeCost(getAp(), FighterCharacteristic.AP);
		byte mp = consumeCost(getMp(), FighterCharacteristic.MP);
		byte wp = consumeCost(getWp(), FighterCharacteristic.WP);
		byte chr = consumeCost(getCharge(), FighterCharacteristic.CHRAGE);
		setCosts(ap, mp, wp, chr);
		// The action is marked done only when no AP, MP or WP was removed; the charge amount does
		// not enter this test.
		if (mp == 0 && ap == 0 && wp == 0) {
			setDone(true);
		}
	}

	/**
	 * Fonction consommant les points nécessaires sur la ressource souhaitée de la cible
	 * @param cost {@link Byte} Le coût à retrancher
	 * @param keyAttribute {@link Attribute} Le type de ressource à réduire
	 * @return {@link Byte} La quantité réellement retranchée de la ressource
	 */
	private byte consumeCost(byte cost, Attribute keyAttribute) {
		// Nothing is taken and 0 is returned when there is no target, the cost is zero or
		// negative, or the target lacks the attribute.
		if (target != null && cost > 0 && target.hasAttribute(keyAttribute)) {
			byte tmp = (byte) target.getAttributeValue(keyAttribute);
			target.getAttribute(keyAttribute).consume(cost);
			// The result is the drop in the attribute's value across consume, truncated to a byte.
			// For example, a value of 2 and a cost of 3 gives 2 if consume stops at zero.
			return (byte) (tmp - target.getAttributeValue(keyAttribute));
		}
		return 0;
	}

	@Override
	public void apply(ActiveEffect owner) {
	
	}

	@Override
	public boolean isCancellable() {
		return false;
	}

	@Override
	public boolean isVisible() {
		return true;
	}

	@Override
	public boolean isRepeatable() {
		return false;
	}

	@Override
	public boolean isAutomatic() {
		return false;
	}

	@Override
	public void reset() {
		// Clears the two forbidden flags after the base reset; the restriction bits are not
		// recomputed here.
		super.reset();
		forbiddenFlag = false;
		forbiddenIfMp = false;
	}

	public void setForbidden(boolean forbidden) {
		this.forbiddenFlag = forbidden;
	}

	public void setForbiddenIfMp(boolean forbiddenIfMp) {
		this.forbiddenIfMp = forbiddenIfMp;
	}
}
