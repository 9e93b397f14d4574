package unnamed;

/**
 * The configuration component every base context starts with; no file reads a member of it.
 */
public class ContextConfig {
}
