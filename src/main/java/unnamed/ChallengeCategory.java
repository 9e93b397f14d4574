/*
 * Holds the challenge entries of one category descriptor and serves them as named fields. Entries
 * are appended in order, then refreshed or reset in that order, and the enabled flag follows
 * whether any entry exists.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Catégorie de défis.
 */
public class ChallengeCategory extends BaseDataProvider
{
	private static final Logger log = Logger.getLogger(ChallengeCategory.class);
	
	public static final String ICON_URL = "iconUrl";
	public static final String ENABLED = "enabled";
	public static final String ITEMS = "items";
	public static final String ID_STRING = "idString";

	private final Descriptor category;
	private final ArrayList<ChallengeEntry> items = new ArrayList<ChallengeEntry>();

	/**
	 * Instancie une nouvelle catégorie de défis.
	 * @param category identifiant de la catégorie de défis
	 */
	public ChallengeCategory(final Descriptor category)
	{
		this.category = category;
	}

	/**
	 * Nettoie la liste des défis.
	 */
	public void clear()
	{
		this.items.clear();
	}

	public void addItem(final ChallengeEntry item)
	{
		this.items.add(item);
	}

	@Override
	public String[] getFields()
	{
		return null;
	}

	/**
	 * True exactly when at least one item has been added since the last clear.
	 */
	public boolean isEnabled()
	{
		return this.items.size() != 0;
	}

	/**
	 * Force la mise à jour de tous les défis.
	 */
	public void refreshItems()
	{
		// on laisse chaque item se mettre à jour
		int size = this.items.size();
		// Size is read once first, so entries added during a refresh are not visited.
		for (int i = 0; i < size; i++)
		{
			ChallengeEntry entry = this.items.get(i);
			entry.refresh();
		}
	}

	public Descriptor getCategory()
	{
		return this.category;
	}

	void resetItems()
	{
		int size = this.items.size();
		for (int i = 0; i < size; i++)
		{
			ChallengeEntry entry = this.items.get(i);
			entry.reset();
		}
	}

	@Override
	public Object getFieldValue(final String fieldName)
	{
		// Field names are compared with equals on the argument, so a null fieldName throws
		// NullPointerException.
		if (fieldName.equals(ICON_URL))
		{
			try
			{
				// If the pattern were icons/%s.png and the id 7, this gives icons/7.png; a
				// RuntimeException is logged and the method returns null.
				return String.format(Messages.getInstance().getString("challengeCategoryIconsPath"), this.category.getId());
			}
			catch (final RuntimeException e)
			{
				log.error("Exception", e);
			}
		}
		else if (fieldName.equals(ENABLED))
		{
			return this.items.size() > 0;
		}
		else if (fieldName.equals(ITEMS))
		{
			// Returns the list field itself, so callers see later changes.
			return this.items;
		}
		else if (fieldName.equals(ID_STRING))
		{
			return String.valueOf(this.category.getId());
		}
		else
		{
			return null;
		}

		return null;
	}

}
