package unnamed;

import java.util.ArrayList;

/**
 * Registre des SlotGroup indexes par identifiant
 */
public class ObjectRegistry
{

	/**
	 * A shared instance, though the public constructor also allows separate registries.
	 */
	public final static ObjectRegistry	INSTANCE	= new ObjectRegistry();

	private final IntMap<SlotGroup>	entries;

	/**
	 * Permet de creer l'objet avec le registre SlotGroup
	 */
	public ObjectRegistry()
	{
		this.entries = new IntMap<SlotGroup>();
	}

	/**
	 * Enregistre un SlotGroup
	 * @param slot le SlotGroup ajoute
	 */
	public void register(SlotGroup slot)
	{
		entries.put(slot.getId(), slot);
	}

	public SlotGroup findById(int id)
	{
		return entries.get(id);
	}

	public ArrayList<SlotGroup> findByType(Owner owner)
	{
		// A new list is returned on every call, and it is empty when nothing matches.
		ArrayList<SlotGroup> slots = new ArrayList<SlotGroup>();
		MapEntry entry = entries.valueCollection();
		while (entry.hasNext())
		{
			entry.removeEntry();
			SlotGroup slot = (SlotGroup) entry.value();
			// Owners are compared by identity.
			if (slot.getOwner() == owner)
			{
				slots.add(slot);
			}
		}
		return slots;
	}
}
