/*
 * Orders entries by ascending score, compared with greater-than and less-than rather than by
 * subtraction; equal scores give 0.
 */
package unnamed;

import java.util.Comparator;

class ScoreComparator2 implements Comparator<SortableListEntry>
{
  final SortOwner owner;

  ScoreComparator2(SortOwner owner)
  {
    this.owner = owner;
  }

  @Override
  public int compare(SortableListEntry o1, SortableListEntry o2)
  {
    if (o1.getScore() > o2.getScore())
    {
      return 1;
    }
    if (o1.getScore() < o2.getScore())
    {
      return -1;
    }

    return 0;
  }
}
