package unnamed;

/**
 * Unix details of an archive entry: its mode, owner and link target.
 */
public interface EntryInfo {
}
