package unnamed;

/**
 * A target as the spell target filters, status handlers and target messages pass it on
 * ({@link TargetMessage}, {@link TargetRef}); pooled through TargetFactory. No file uses a member
 * of it.
 */
public class Target {
}
