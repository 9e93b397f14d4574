package unnamed;

/**
 * Chained effect: an effect that may have a parent effect, which is applied through a visitor.
 */
public abstract class ChainedEffect
    extends MapZoneNode<ChainedEffect>
{

    public ChainedEffect(int id, Color2 triggeredSpellCastingColor, String description, String longDescription)
    {
        super(id, triggeredSpellCastingColor, description, longDescription);
    }

    /**
     * Fait ce que l'effet a le droit de faire
     */
    public abstract void apply(AbstractMapView v);

    /**
     * Vrai si l'effet a un parent
     */
    public boolean hasParent()
    {
        return (this.getParent() != null);
    }

    /**
     * Active l'effet parent
     */
    public void applyParent(AbstractMapView v)
    {
        // Having no parent is not an error; in that case the view is left as it is.
        ChainedEffect parent = getParent();
        if (parent != null)
            v.attachMapSource(parent);
    }

    public abstract boolean isVisible();

    /**
     * Annule l'application d'un effet
     */
    public abstract void undo(AbstractMapView v);
}
