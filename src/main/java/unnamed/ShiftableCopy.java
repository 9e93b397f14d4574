package unnamed;

/**
 * An effect group that a meta item holds as one of its items (MetaItemDefinition.setItems).
 */
public interface ShiftableCopy extends EnhancementChain {
}
