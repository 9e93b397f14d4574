package unnamed;

/**
 * What a {@link Positioned} element of the haven-world editor carries (its payload): for a
 * building, its {@link EntityRef}. The editor tools only hand it on ({@link ToolHandler#getScope()}).
 */
public interface ScopeRef {
}
