package unnamed;

/**
 * The name a loaded resource goes by, and the id made of it.
 */
public final class ResourceKey {
    private final String name;

    private ResourceKey(final String name) {
        this.name = name;
    }

    public static ResourceKey of(final String name) {
        return new ResourceKey(name);
    }

    public String getName() {
        return this.name;
    }

    public long getId() {
        // A 32-bit String hash, sign-extended; a null name throws here.
        return this.name.hashCode();
    }
}
