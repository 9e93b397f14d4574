package unnamed;

/**
 * One of the extras of a state that StateReader4 commits to its StateHolder (no layout of the
 * read versions carries one, so the list stays empty). No caller reads a member of it: a marker
 * type.
 */
public class Extra {
}
