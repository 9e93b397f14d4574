package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * The template a monster or a companion is made from: its id and level, its name id, its
 * characteristics (each a base value and a ratio), its base properties, types and states, its
 * bonus rank and grade, its visual code, its walk and run speeds, its visual and scaling ids and
 * its alignment.
 */
public abstract class AbstractTemplate<T> implements RarityCategory
{
	private final short id;
	private final int level;
	private final short templateId;
	private final short familyId;
	/**
	 * Each pair is the base value first and the per-level ratio second.
	 */
	private final EnumMap<FighterCharacteristic, ObjectPair<Integer, Float>> characteristics;
	private final int[] basePropertyIds;
	private final int[] types;
	private final short[] baseStates;
	private final short bonusRank;
	private final short bonusGrade;
	private final byte kind;
	private final int code;
	private final Speed walkSpeed;
	private final Speed runSpeed;
	private final int visualId;
	private final int scaling;
	private final Polarity alignment;
	/**
	 * Starts empty; only addFlag fills it.
	 */
	private final EnumSet<StatFlag> flags = EnumSet.noneOf(StatFlag.class);
	private final ArrayList<Object> records = new ArrayList<Object>();
	private int value;
	/**
	 * A template leaves a corpse unless told otherwise.
	 */
	private boolean corpse = true;
	/**
	 * Public and not final, so any code can set it.
	 */
	public boolean disabled;

	protected AbstractTemplate(final short id, final int level, final short templateId, final short familyId, final EnumMap<FighterCharacteristic, ObjectPair<Integer, Float>> characteristics, final int[] basePropertyIds, final int[] types, final short[] baseStates, final short bonusRank, final short bonusGrade, final byte kind, final int code, final Speed walkSpeed, final Speed runSpeed, final int visualId, final int scaling, final Polarity alignment)
	{
		this.id = id;
		this.level = level;
		this.templateId = templateId;
		this.familyId = familyId;
		// The map and the arrays are kept as passed in, and the getters return them as they are;
		// changing them changes the template.
		this.characteristics = characteristics;
		this.basePropertyIds = basePropertyIds;
		this.types = types;
		this.baseStates = baseStates;
		this.bonusRank = bonusRank;
		this.bonusGrade = bonusGrade;
		this.kind = kind;
		this.code = code;
		this.walkSpeed = walkSpeed;
		this.runSpeed = runSpeed;
		this.visualId = visualId;
		this.scaling = scaling;
		this.alignment = alignment;
	}

	public short getId()
	{
		return this.id;
	}

	public int getLevel()
	{
		return this.level;
	}

	/**
	 * The id of the template's name.
	 */
	public short getTemplateId()
	{
		return this.templateId;
	}

	public short getFamilyId()
	{
		return this.familyId;
	}

	public EnumMap<FighterCharacteristic, ObjectPair<Integer, Float>> getCharacteristicsData()
	{
		return this.characteristics;
	}

	public int[] getBasePropertyIds()
	{
		return this.basePropertyIds;
	}

	public int[] getTypes()
	{
		return this.types;
	}

	public short[] getBaseStates()
	{
		return this.baseStates;
	}

	public short getBonusRank()
	{
		return this.bonusRank;
	}

	public short getBonusGrade()
	{
		return this.bonusGrade;
	}

	public byte getType()
	{
		return this.kind;
	}

	/**
	 * The code its visuals are registered under.
	 */
	public int getCode()
	{
		return this.code;
	}

	public Speed getWalkSpeed()
	{
		return this.walkSpeed;
	}

	public Speed getRunSpeed()
	{
		return this.runSpeed;
	}

	public int getVisualId()
	{
		return this.visualId;
	}

	public int getScaling()
	{
		return this.scaling;
	}

	public Polarity getAlignment()
	{
		return this.alignment;
	}

	public boolean hasFlag(final StatFlag flag)
	{
		return this.flags.contains(flag);
	}

	public void addFlag(final StatFlag flag)
	{
		this.flags.add(flag);
	}

	public ArrayList<Object> getRecords()
	{
		// The live list, so records are added through it.
		return this.records;
	}

	public boolean leavesCorpse()
	{
		return this.corpse;
	}

	public void setLeavesCorpse(final boolean corpse)
	{
		this.corpse = corpse;
	}

	public int getValue()
	{
		return this.value;
	}

	public void setValue(final int value)
	{
		this.value = value;
	}

	// ---- as a breed: a monster template carries none of a player breed's data (bonus point
	// slots and ratios, inventory, colour, tier, range), so those answer none.

	@Override
	public short getShortCode()
	{
		// The breed code of a monster template is its id.
		return this.getId();
	}

	@Override
	public int getSlotIndex(final FighterCharacteristic statType)
	{
		// -1 means the characteristic has no slot.
		return -1;
	}

	@Override
	public float getRatio(final ItemSlot slot)
	{
		return 0.0f;
	}

	@Override
	public int getCapacity()
	{
		return 0;
	}

	@Override
	public RandomCellEffectArea getInventory()
	{
		return null;
	}

	@Override
	public int[] getSlotIds()
	{
		// A new empty array on every call.
		return new int[0];
	}

	@Override
	public int[] getExtraIds()
	{
		return new int[0];
	}

	@Override
	public byte getSubType()
	{
		return 0;
	}

	@Override
	public int getColor()
	{
		return 0;
	}

	@Override
	public int getTier()
	{
		return 0;
	}

	@Override
	public Speed getSpriteA()
	{
		// The first sprite answers with the walk speed, the second with the run speed.
		return this.getWalkSpeed();
	}

	@Override
	public Speed getSpriteB()
	{
		return this.getRunSpeed();
	}

	@Override
	public int getRange()
	{
		return 0;
	}

	/**
	 * The characteristic at the level: its base value plus its ratio times the level; 0 for a
	 * characteristic the template does not give.
	 */
	@Override
	public int getValueFor(final int level, final FighterCharacteristic statType)
	{
		// A characteristic missing from the map gives null here.
		final ObjectPair<Integer, Float> data = this.characteristics.get(statType);
		if (data == null)
		{
			return 0;
		}
		// The product is truncated toward zero: base 10, ratio 1.5, level 7 gives 10 + (int) 10.5
		// = 20; ratio -1.5 gives 10 - 10 = 0. Level 0 gives the base.
		return data.getFirst() + (int) (data.getSecond() * level);
	}
}
