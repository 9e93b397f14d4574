/*
 * Orders ProfileData by name, ignoring case; for example, "alice" sorts before "Bob" because
 * "ALICE" < "BOB".
 */
package unnamed;

import java.util.Comparator;

class NameComparator3
  implements Comparator<ProfileData>
{
  final DimBagRights owner;

  NameComparator3(DimBagRights owner)
  {
    this.owner = owner;
  }

  public int compare(ProfileData p1, ProfileData p2)
  {
    return p1.getName().toUpperCase()
      .compareTo(p2
      .getName().toUpperCase());
  }
}
