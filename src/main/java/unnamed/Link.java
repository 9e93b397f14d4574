package unnamed;

/**
 * A link from one node to another: between two islands (IslandNode), into or out of a slot
 * (LinkedSlot). The files that keep links only store and pass them on; none reads anything of a
 * link, so it declares no member.
 */
public interface Link {
}
