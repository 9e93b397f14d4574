package unnamed;

/**
 * Texture keys for textures made at run time, known by a name rather than a file.
 */
public final class TextureKeys {
    private TextureKeys() {
    }

    /**
     * A 64-bit FNV-1a hash of the name, so one name always gives the same key.
     */
    public static long fromName(final String name) {
        // FNV-1a offset basis. Each UTF-16 char is hashed as one unit, not byte by byte.
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < name.length(); ++i) {
            hash ^= name.charAt(i);
            // FNV prime; the multiplication wraps modulo 2^64 by design.
            hash *= 0x100000001b3L;
        }
        return hash;
    }
}
