package unnamed;

/**
 * What shows the sound containers of an ambiance source (the ambiance view keeps it to know whom it
 * serves).
 */
public interface ContainerOwner {
}
