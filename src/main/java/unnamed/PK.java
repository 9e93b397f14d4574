package unnamed;

/**
 * The source a frame histogram is published for (FramePublisher.publish): UnitTarget keeps it as
 * the target's source. No file reads anything of it, so it declares nothing.
 */
public interface PK {
}
