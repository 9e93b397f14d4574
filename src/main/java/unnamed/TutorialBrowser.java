/*
 * Data provider for a paged tutorial list. With no search text it shows the tutorials of the page
 * at pageIndex; with search text it gathers matching tutorials from every entry of the pages map.
 * The paging and search methods change state, call refreshTutorials to rebuild visibleTutorials,
 * and then notify the EventBus of the fields a bound view must reread. getFieldValue answers those
 * reads by field-name constant.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class TutorialBrowser extends BaseDataProvider
{
	public static final String			CURRENT_PAGE			= "currentPage";
	public static final String			TUTORIALS				= "tutorials";
	public static final String			HAS_SEARCH				= "hasSearch";
	public static final String			HAS_PREVIOUS_PAGE		= "hasPreviousPage";
	public static final String			HAS_NEXT_PAGE			= "hasNextPage";
	public static final String			NUM_PAGES				= "numPages";
	public static final String			SEARCH_RESULT			= "searchResult";
	
	final IntMap<TutorialPage>	pages					= new IntMap<TutorialPage>();
	private ArrayList<Tutorial>			visibleTutorials		= new ArrayList<Tutorial>();
	private String						searchText;
	private int							pageIndex				= 0;
	
	public TutorialBrowser()
	{
		PoRegistry.INSTANCE.remove(new OrderedEntryCollector(this));
		// Fills visibleTutorials immediately so the first TUTORIALS read reflects page 0.
		refreshTutorials();
	}
	
	@Override
	public String[] getFields()
	{
		return new String[0];
	}
	
	@Override
	@Nullable
	public Object getFieldValue(String fieldName)
	{
		if (fieldName.equals(CURRENT_PAGE))
			return pages.get(pageIndex);
		if (fieldName.equals(TUTORIALS))
		{
			// An empty list is reported as null rather than as an empty collection.
			if (visibleTutorials.isEmpty()) return null;
			return visibleTutorials;
		}
		if (fieldName.equals(HAS_SEARCH)) return hasSearch();
		if (fieldName.equals(HAS_PREVIOUS_PAGE)) return pageIndex > 0;
		// For example, with 3 pages, index 2 gives false and index 1 gives true.
		if (fieldName.equals(HAS_NEXT_PAGE)) return (pageIndex < pages.size() - 1);
		if (fieldName.equals(SEARCH_RESULT)) return (visibleTutorials.size() > 0 ? LocalizationManager.getInstance().getString("resultNumber", visibleTutorials.size()) : LocalizationManager.getInstance().getString("marketBoard.noResults"));
		if (fieldName.equals(NUM_PAGES))
		{
			if (hasSearch()) return null;
			// Shown one-based, so index 1 of 3 pages gives "2/3"; it is hidden during a search
			// because results come from all pages.
			return (pageIndex + 1) + "/" + pages.size();
		}
		
		return null;
	}
	
	public void previousPage()
	{
		// Stops at the first page; at the boundary there is no refresh and no notification.
		if (pageIndex == 0) return;
		
		pageIndex--;
		refreshTutorials();
		EventBus.getInstance().notifyFieldsChanged(this, HAS_NEXT_PAGE, HAS_PREVIOUS_PAGE, NUM_PAGES);
	}
	
	public void nextPage()
	{
		if (pageIndex == pages.size() - 1) return;
		
		pageIndex++;
		refreshTutorials();
		EventBus.getInstance().notifyFieldsChanged(this, HAS_NEXT_PAGE, HAS_PREVIOUS_PAGE, NUM_PAGES);
	}
	
	public void setSearch(String text)
	{
		// Empty text is stored as null, so an empty search counts as no search.
		searchText = (text != null && text.length() > 0) ? text : null;
		
		refreshTutorials();
		EventBus.getInstance().notifyFieldsChanged(this, HAS_SEARCH, HAS_NEXT_PAGE, HAS_PREVIOUS_PAGE, NUM_PAGES, SEARCH_RESULT);
	}
	
	private void refreshTutorials()
	{
		visibleTutorials.clear();
		// Matching is a case-insensitive substring test on the tutorial name; pageIndex is ignored
		// while searching, even though paging still changes it.
		if (hasSearch())
		{
			MapEntry iter = pages.valueCollection();
			while (iter.hasNext())
			{
				iter.removeEntry();
				
				for (Tutorial tutorial : ((TutorialPage) iter.value()).getTutorials())
				{
					if (tutorial.getName().toLowerCase().contains(searchText.toLowerCase()))
					{
						visibleTutorials.add(tutorial);
					}
				}
			}
		}
		else
		{
			TutorialPage page = pages.get(pageIndex);
			for (Tutorial tutorial : page.getTutorials())
			{
				visibleTutorials.add(tutorial);
			}
		}
		
		EventBus.getInstance().notifyFieldsChanged(this, TUTORIALS);
	}
	
	private boolean hasSearch()
	{
		return (searchText != null);
	}
}
