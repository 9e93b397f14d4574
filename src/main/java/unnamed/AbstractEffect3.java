package unnamed;

/**
 * An entry of the instances' map (InstanceMapEntry): where its effects come from, its id, its
 * name, title and description, its kind, the texture of its background, the description shown in
 * place of the usual one, the loading screen shown while it loads and its category. An entry is
 * shown unless a kind says otherwise; applying it to the players is each kind's own.
 */
public abstract class AbstractEffect3
{
    protected final EffectSource source;
    protected final int id;
    protected final String name;
    protected final String title;
    protected final String description;
    protected final byte kind;
    protected final String backgroundTexture;
    protected final String altDescription;
    protected final long loadingScreenId;
    protected final int category;

    /**
     * Every value is kept as given, with no check, so a null name, title or text stays null. Only
     * id and kind have getters here; the other fields are read by subclasses alone.
     */
    protected AbstractEffect3(final EffectSource source, final int id, final String name, final String title, final String description, final byte kind, final String backgroundTexture, final String altDescription, final long loadingScreenId, final int category)
    {
        this.source = source;
        this.id = id;
        this.name = name;
        this.title = title;
        this.description = description;
        this.kind = kind;
        this.backgroundTexture = backgroundTexture;
        this.altDescription = altDescription;
        this.loadingScreenId = loadingScreenId;
        this.category = category;
    }

    public int getId()
    {
        return this.id;
    }

    public byte getKind()
    {
        return this.kind;
    }

    /** Whether the entry is shown; an entry is shown unless its kind says otherwise. */
    public boolean isVisible()
    {
        // This is always true at this level, so a kind that hides its entry has to override it.
        return true;
    }

    /** Applies the entry to the players. */
    public abstract void apply(Players target);
}
