package unnamed;

/**
 * A player as an entity of the world: where it stands (PlayerStateCodec writes and reads the
 * position and the moving flag) and the locks granted to it (LockRegistry grants and revokes them).
 * No file creates one; a new entity stands at 0,0, direction 0, not moving, with no lock.
 */
public class PlayerEntity {

    /**
     * Final: the position object is never replaced, only changed in place.
     */
    final EntityPosition position = new EntityPosition();
    boolean moving;
    /**
     * Final and created with the entity, so getLockData never returns null.
     */
    private final LockData lockData = new LockData();

    public LockData getLockData() {
        return lockData;
    }
}
