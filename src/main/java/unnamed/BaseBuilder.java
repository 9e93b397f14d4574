package unnamed;

import java.util.Map;

/**
 * T should be the concrete subclass itself, because every with-method casts this to T without a
 * check; a mismatched T only fails where the returned value is used as that type.
 */
public abstract class BaseBuilder<T extends BaseBuilder, I extends ItemBase> {
	
	protected final I target;
	
	public BaseBuilder(final I target) {
		this.target = target;
	}
	
	/**
	 * Returns the very object the builder has been changing, not a copy, so later with-calls still
	 * affect it.
	 */
	public I getTarget() {
		return target;
	}
	
	public T withDuration(final int duration) {
		target.setDuration(duration);
		return (T) this;
	}
	
	public T withDamage(final short damage) {
		target.setDamage(damage);
		return (T) this;
	}
	
	/**
	 * Calls addEffect rather than a setter; how several effects combine is decided by the item.
	 */
	public T withEffect(final EffectDefinition effect) {
		target.addEffect(effect);
		return (T) this;
	}
	
	public T withAmount(final int amount) {
		target.setAmount(amount);
		return (T) this;
	}
	
	public T withMinLevel(final int minLevel) {
		target.setMinLevel(minLevel);
		return (T) this;
	}
	
	public T withMaxLevel(final int maxLevel) {
		target.setMaxLevel(maxLevel);
		return (T) this;
	}
	
	public T withSpeed(final short speed) {
		target.setSpeed(speed);
		return (T) this;
	}
	
	public T withAttributes(final Map<Trigger, CastCriteria> attributes) {
		target.setAttributes(attributes);
		return (T) this;
	}
	
	public T withDefense(final short defense) {
		target.setDefense(defense);
		return (T) this;
	}
	
	public T withFlags(final byte flags) {
		target.setFlags(flags);
		return (T) this;
	}
	
	public T withTier(final byte tier) {
		target.setTier(tier);
		return (T) this;
	}
	
	public T withRarity(final byte rarity) {
		target.setRarity(rarity);
		return (T) this;
	}
	
	public T withQuality(final byte quality) {
		target.setQuality(quality);
		return (T) this;
	}
	
	public T withCooldown(final int cooldown) {
		target.setCooldown(cooldown);
		return (T) this;
	}
	
	public T withRange(final int range) {
		target.setRange(range);
		return (T) this;
	}
	
	public T withStackable(final boolean stackable) {
		target.setStackable(stackable);
		return (T) this;
	}
	
	public T withTradable(final boolean tradable) {
		target.setTradable(tradable);
		return (T) this;
	}
	
	public T withBindable(final boolean bindable) {
		target.setBindable(bindable);
		return (T) this;
	}
	
	public T withUnique(final boolean unique) {
		target.setUnique(unique);
		return (T) this;
	}
	
	public T withRequirement(final Rarity requirement) {
		target.setRequirement(requirement);
		return (T) this;
	}
	
	public T withBonus(final Bonus bonus) {
		target.setBonus(bonus);
		return (T) this;
	}
	
	public T withCost(final Cost cost) {
		target.setCost(cost);
		return (T) this;
	}
	
	public T withReward(final CombatRole reward) {
		target.setReward(reward);
		return (T) this;
	}
	
	public T withType(final byte type) {
		target.setType(type);
		return (T) this;
	}
	
	public T withSlot(final GemType slot) {
		target.setSlot(slot);
		return (T) this;
	}
	
}
