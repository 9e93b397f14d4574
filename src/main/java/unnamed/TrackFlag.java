package unnamed;

/**
 * The flags a {@link Track} may carry. No file of the project names a flag, so the set of
 * constants is empty until one does; a track's flag set stays empty meanwhile.
 */
public enum TrackFlag
{
}
