/*
 * Orders candidates by name using String.compareTo, which is case-sensitive, so "Zed" sorts before
 * "abe".
 */
package unnamed;

import java.util.Comparator;

class NameComparator implements Comparator<Candidate> {
    final Nation owner;

    NameComparator(Nation owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Candidate first, Candidate second) {
        String firstName = first.getName();
        String secondName = second.getName();
        // If either name is null, the pair compares as equal.
        if (firstName != null && secondName != null) {
            return firstName.compareTo(secondName);
        } else {
            return 0;
        }
    }
}
