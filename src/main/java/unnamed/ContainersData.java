/*
 * Exposes a source's name and a sparse map of SearchableModel wrappers, keyed by stoppable id,
 * through getFieldValue. refreshContainers keeps that map in step with the source's current
 * stoppables, then posts CONTAINERS_FIELD on the PropertyBus; the constructor runs it once so the
 * map starts filled.
 */
package unnamed;

import java.util.ArrayList;

class ContainersData extends BaseDataProvider
{

	/** Propriété du nom de la source */
	public static final String NAME = "name";
	/** Propriété avec la map des containers */
	public static final String CONTAINERS_FIELD = "containers";

	private final AmbianceSource m_dataSource;
	private SparseObjectArray<SearchableModel> m_containers = new SparseObjectArray<SearchableModel>();
	final ContainerOwner m_owner;

	ContainersData(ContainerOwner owner, AmbianceSource source)
	{
		super();
		m_owner = owner;
		m_dataSource = source;
		refreshContainers();
	}

	public void clear()
	{
		if (this.m_containers != null)
		{
			int count = this.m_containers.size();
			for (int i = 0; i < count; i++)
			{
				// Empties each model but keeps its entry in the map.
				this.m_containers.valueAt(i).clear();
			}
		}
	}

	@Override
	public String[] getFields()
	{
		return null;
	}

	@Override
	public Object getFieldValue(String field)
	{
		if (field.equals(NAME))
			return m_dataSource.getName();
		if (field.equals(CONTAINERS_FIELD))
			return m_containers;

		return null;
	}

	public void refreshContainers()
	{
		// Snapshot of the current entries; each id the source still offers is struck off, so
		// whatever remains afterwards is stale.
		SparseObjectArray<SearchableModel> oldMap = new SparseObjectArray<SearchableModel>();

		for (int i = 0, size = m_containers.size(); i < size; i++)
			oldMap.put(m_containers.keyAt(i), m_containers.valueAt(i));

		Stoppable stoppable;
		ArrayList<Stoppable> stoppables = m_dataSource.getStoppables();
		
		for (int i = 0, size = stoppables.size(); i < size; i++)
		{
			stoppable = stoppables.get(i);
			int id = stoppable.getId();
			if (m_containers.contains(id))
			{
				oldMap.remove(id);
			}
			else
			{
				m_containers.put(id, new SearchableModel(stoppable));
			}
		}
		
		// Stale entries are cleared and dropped: with map ids {1, 2} and stoppables {2, 3}, 2 is
		// kept, 3 is added and 1 is removed and cleared.
		for (int i = 0, size = oldMap.size(); i < size; i++)
			m_containers.remove(oldMap.keyAt(i)).clear();

		PropertyBus.getInstance().post(this, CONTAINERS_FIELD);
	}

}
