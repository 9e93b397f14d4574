/*
 * Sorts entries by the rank of their templates, looked up in the guild database, with the highest
 * rank first, then by template name ascending.
 */
package unnamed;

import java.util.Comparator;

class RankThenNameComparator implements Comparator<SortableListEntry>
{
  final SortOwner owner;
  
  RankThenNameComparator(SortOwner owner)
  {
    this.owner = owner;
  }
  
  @Override
  public int compare(SortableListEntry o1, SortableListEntry o2)
  {
    RankedTemplate template1 = GuildManagementState.getDatabase().getTemplate(o1.getTemplateId());
    RankedTemplate template2 = GuildManagementState.getDatabase().getTemplate(o2.getTemplateId());
    
    // If o2 ranks higher the result is 1, which puts o2 first; e.g. ranks 3 and 5 place the rank-5
    // entry first.
    if (template2.getInfo().getRank() > template1.getInfo().getRank())
    {
      return 1;
    }
    else if (template2.getInfo().getRank() < template1.getInfo().getRank())
    {
      return -1;
    }
    
    return template1.getName().compareTo(template2.getName());
  }
}
