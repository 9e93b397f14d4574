package unnamed;

/**
 * A target as the spell target filters, status handlers and target messages pass it on
 * ({@link TargetMessage}, {@link TargetRef}); pooled through TargetFactory, whose targets are
 * {@link TargetData}. No file uses a member of it.
 */
public class Target {
}
