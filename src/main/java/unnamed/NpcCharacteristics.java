package unnamed;

/**
 * What a non-player character's panel shows of it: health, action, movement and reserve points,
 * armor, resistance, initiative and damage, each as a value and its maximum. The character's
 * watchers keep them up to date.
 */
public class NpcCharacteristics implements CharacteristicsModel
{
	/**
	 * One shown characteristic: the fighter's characteristic it follows (none for resistance, which
	 * fighters here do not carry), its value and its maximum.
	 */
	public static final class Value
	{
		private final FighterCharacteristic type;
		private int value;
		/**
		 * Both start at 0 until set is called.
		 */
		private int max;

		Value(final FighterCharacteristic type)
		{
			this.type = type;
		}

		public FighterCharacteristic getType()
		{
			return this.type;
		}

		public int getValue()
		{
			return this.value;
		}

		public int getMax()
		{
			return this.max;
		}

		/**
		 * Value and maximum change together. Nothing here checks that the value stays within the
		 * maximum.
		 */
		public void set(final int value, final int max)
		{
			this.value = value;
			this.max = max;
		}
	}

	private final Value health = new Value(FighterCharacteristic.HP);
	private final Value actionPoints = new Value(FighterCharacteristic.AP);
	private final Value movementPoints = new Value(FighterCharacteristic.MP);
	private final Value reservePoints = new Value(FighterCharacteristic.WP);
	private final Value armor = new Value(FighterCharacteristic.VIRTUAL_HP);
	/**
	 * The only entry with a null type: code matching entries by type must allow for it.
	 */
	private final Value resistance = new Value(null);
	private final Value initiative = new Value(FighterCharacteristic.INIT);
	private final Value damage = new Value(FighterCharacteristic.DMG_IN_PERCENT);

	public Value getHealth()
	{
		return this.health;
	}

	public Value getActionPoints()
	{
		return this.actionPoints;
	}

	public Value getMovementPoints()
	{
		return this.movementPoints;
	}

	public Value getReservePoints()
	{
		return this.reservePoints;
	}

	public Value getArmor()
	{
		return this.armor;
	}

	public Value getResistance()
	{
		return this.resistance;
	}

	public Value getInitiative()
	{
		return this.initiative;
	}

	public Value getDamage()
	{
		return this.damage;
	}
}
