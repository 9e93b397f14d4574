/*
 * Holds a fixed, item-based requirement plus a mutable enabled flag, and checks it against a
 * character. matches passes at once when no ids are required; otherwise it delegates to
 * findMatchingItem, which checks the equipped accessory through matchesItem before scanning the
 * inventory for each required id.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ItemCondition
{
	protected static final Logger logger = Logger.getLogger(ItemCondition.class);
	private final int typeId;
	private final String name;
	private final int level;
	private final String description;
	private final int[] requiredIds;
	private boolean enabled = true;
	private final boolean flagged = false;

	public ItemCondition(int typeId, String name, int level, String description, int[] requiredIds)
	{
		super();
		this.typeId = typeId;
		this.name = name;
		this.level = level;
		this.description = description;
		this.requiredIds = requiredIds;
	}

	public int getTypeId()
	{
		return typeId;
	}

	public String getName()
	{
		return name;
	}

	public int getLevel()
	{
		return level;
	}

	public String getDescription()
	{
		return description;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public boolean isSpecial()
	{
		return false;
	}

	/**
	 * Returns true if at least one required item id is set for this condition.
	 */
	public boolean hasRequiredItems()
	{
		return requiredIds.length != 0;
	}

	public boolean matches(CharacterBase context)
	{
		if (!hasRequiredItems()) { return true; }
		return findMatchingItem(context) != null;
	}

	/**
	 * Expects at least one required id, which only the assert checks. Returns the equipped
	 * accessory if its int value is one of the ids, else the first inventory item found in
	 * requiredIds order, else null.
	 */
	public Item9 findMatchingItem(CharacterBase context)
	{
		assert hasRequiredItems();
		Item9 item = context.getEquipment().getFromPosition((short) EquipSlot.ACCESSORY.id);
		if (matchesItem(item)) { return item; }
		for (int id : requiredIds)
		{
			Item9 candidate = context.getInventory().getItemById(id);
			if (candidate != null) { return candidate; }
		}
		return null;
	}

	private boolean matchesItem(Item8 item)
	{
		if (item == null) { return false; }
		for (int id : requiredIds)
			if (item.getIntValue() == id) { return true; }
		return false;
	}

	public int[] getRequiredIds()
	{
		// Returns a copy so that callers cannot change the ids this condition checks.
		return requiredIds.clone();
	}
}
