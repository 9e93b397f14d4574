package unnamed;

/**
 * The module that owns a set of packet part factories (PacketPartFactory); the factories keep it as their
 * context.
 */
public interface ParentModule {
}
