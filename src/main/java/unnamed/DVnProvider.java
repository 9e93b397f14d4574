package unnamed;

/**
 * A content definition, as the content provider gives it for a guid
 * ({@link ContentProvider#getDefinition(int)}). No caller reads a member of it yet.
 */
public interface DVnProvider {
}
