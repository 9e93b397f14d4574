package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Paquet contenant un timestamp, une version, un type et une map clé-valeur
 * lue depuis les données reçues.
 */
public class ConfigSnapshotPacket extends ReceiveOnlyMessage {

    private long timestamp;
    private int version;
    private ConfigKind kind;
    private final HashMap<String, Object> entries = new HashMap<>();
    
    /**
     * The header is 13 bytes (long, int, byte); shorter data throws instead of returning false. A
     * duplicate key keeps the last value read.
     */
    @Override
    public boolean decode(final byte[] data) {
        final var bb = ByteBuffer.wrap(data);
        this.timestamp = bb.getLong();
        this.version = bb.getInt();
        this.kind = ConfigKind.fromId(bb.get());
        
        final var size = bb.getInt();
        // Each entry takes at least 12 bytes (4 for the length, 8 for the value), so 30 remaining
        // bytes allow at most 2 entries. A negative count passes and yields an empty map.
        if (size > bb.remaining() / (Integer.BYTES + Long.BYTES)) {
            return false;
        }
        for (var i = 0; i < size; i++) {
            final var length = bb.getInt();
            // Keeps room for the 8-byte value that follows the string.
            if (length < 0 || length > bb.remaining() - Long.BYTES) {
                return false;
            }
            final var bytes = new byte[length];
            bb.get(bytes);
            entries.put(StringCodec.decode(bytes), bb.getLong());
        }
        
        return true;
    }

    /**
     * Retourne l'identifiant de ce paquet.
     */
    @Override
    public int getId() {
        return 15800;
    }

    /**
     * Retourne le timestamp du snapshot.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Retourne le numéro de version du snapshot.
     */
    public int getVersion() {
        return version;
    }

    /**
     * Retourne le type de configuration ({@link ConfigKind}) associé
     * à ce snapshot.
     */
    public ConfigKind getKind() {
        return kind;
    }

    /**
     * Retourne la map clé-valeur contenant les entrées lues.
     */
    public HashMap<String, Object> getEntries() {
        return entries;
    }
}
