package unnamed;

/**
 * A kind of world element, by its id: the ambiance plays some sounds only for the kinds of
 * elements in sight. One instance a kind id.
 */
public final class ElementKind {
    /**
     * Must be declared before ROCKFALL: static fields start in textual order, and of reads this
     * map.
     */
    private static final IntMap<ElementKind> KINDS = new IntMap<ElementKind>();

    /**
     * The kind of the rockfalls, whose count around the player an ambiance condition
     * (RockfallElement) tests. No file gives its id: 1 is a guess.
     */
    public static final ElementKind ROCKFALL = of(1);

    private final int id;

    private ElementKind(final int id) {
        this.id = id;
    }

    /**
     * Interns by id under the map's lock, so one id always gives the same instance and kinds
     * compare with ==.
     */
    public static ElementKind of(final int id) {
        synchronized (KINDS) {
            ElementKind kind = KINDS.get(id);
            if (kind == null) {
                kind = new ElementKind(id);
                KINDS.put(id, kind);
            }
            return kind;
        }
    }

    public static ElementKind fromId(final int id) {
        return of(id);
    }

    public int getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "ElementKind[" + this.id + "]";
    }
}
