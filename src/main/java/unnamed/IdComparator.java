/*
 * Orders ColorProperty values by ascending id by returning the difference of the two ids, and
 * compare never reads the stored Owner.
 */
package unnamed;

import java.util.Comparator;

class IdComparator implements Comparator<ColorProperty> {
  final Owner owner;

  IdComparator(Owner owner) {
    this.owner = owner;
  }

  @Override
  public int compare(ColorProperty o1, ColorProperty o2) {
    return o1.getId() - o2.getId();
  }
}
