package unnamed;

import java.nio.ByteBuffer;

/**
 * (use readVersioned to read a version)
 */
final class ListStateCopier
{
	private final ListHolder snapshot;
	final ScenarioData target;

	ListStateCopier(ScenarioData theData)
	{
		target = theData;
		snapshot = new ListHolder();
	}

	/** Copie les données enregistrées dans la classe cible */
	public void copyToTarget()
	{
		// first and second are assigned directly. The items list is cleared and refilled, so it
		// ends up with exactly the snapshot's items.
		target.listHolder.first = snapshot.first;
		target.listHolder.second = snapshot.second;
		target.listHolder.items.clear();
		target.listHolder.items.ensureCapacity(snapshot.items.size());
		target.listHolder.items.addAll(snapshot.items);
	}

	private boolean checkStart(ByteBuffer buf)
	{
		return true;
	}

	// onStart: Appelée au début
	public void onStart()
	{
	}

	/**
	 * Only version 0 is accepted, and it reads no data. Every other version returns false.
	 */
	public boolean readVersioned(ByteBuffer buf, int aVersion)
	{
		if (aVersion < 0) return false;

		if (aVersion < 1)
		{
			if (!checkStart(buf))
			{
				return false;
			}
			else
			{
				onStart();
				return true;
			}
		}
		return false;
	}
}
