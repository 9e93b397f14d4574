/*
 * A placed item whose name, icon, small icon URL and description live in a ComponentDefinition
 * built at construction, with a DefaultListener attached. Placement and direction changes go to
 * the base class first, then to the definition's component when one exists. newInstance yields a
 * bare instance through the private constructor, and copy fills it with the variant and definition
 * before calling initialize.
 */
package unnamed;

import java.util.BitSet;

/**
 * Objet dont le nom, l'icône et la description sont portés par sa définition.
 */
public final class DecoratedItem extends CaseShape implements ComponentSource, Configurable
{
    private int variant;

    private final ComponentDefinition descriptor;

    // constructeur réservé à la copy
    private DecoratedItem()
    {
        // The copy target gets a definition with no name, icon or description set; copy fills it
        // later through copyFrom.
        this.descriptor = new DefinitionBuilder(this).build();
        this.descriptor.addListener(new DefaultListener());
    }

    public DecoratedItem(int id, PathFinderBase father, BitSet categories, BitSet statesList, int state, int variant, int startTime, float[] offset,
                         String icon, String name, String description, String smallIconURL, float[] scale, boolean canDrop, boolean canSave,
                         int waterBonus)
    {
        super(id, father, categories, statesList, state, startTime, offset, scale, canDrop, canSave, waterBonus);

        this.variant = variant;

        descriptor = new DefinitionBuilder(this).setDescription(description).setSmallIconUrl(smallIconURL).setName(name).setIcon(icon).build();
        descriptor.addListener(new DefaultListener());
    }

    /**
     * Equipe l'Item au cellule (cellId).
     */
    @Override
    public void placeAt(final int cellId, final int skin, final short height)
    {
        super.placeAt(cellId, skin, height);

        // A definition may have no component; in that case only the base placement happens.
        if (descriptor.getComponent() != null)
            descriptor.getComponent().placeAt(cellId, skin, height);
    }

    @Override
    public BoardEffectArea newInstance()
    {
        return new DecoratedItem();
    }

    @Override
    public DecoratedItem copy(CopyContext copyContext)
    {
        final DecoratedItem pi = (DecoratedItem) super.copy(copyContext);
        pi.variant = variant;

        pi.descriptor.copyFrom(descriptor);

        // Runs after the variant and definition are copied, so initialize sees the copied state.
        pi.initialize();

        return pi;
    }

    /**
     * Left empty, so placing this type inside an ActiveEffect container has no effect.
     */
    @Override
    public void placeIn(int cellId, int skin, short height, ActiveEffect container)
    {
        // PAS AUTORISE SUR LES ITEM !
    }

    @Override
    public int getVariant()
    {
        return this.variant;
    }

    @Override
    public void setDirection(final Direction pDirection)
    {

        super.setDirection(pDirection);

        // Passes getDirection() rather than pDirection, so the component gets whatever direction
        // the base class stored.
        if (descriptor.getComponent() != null)
            descriptor.getComponent().setDirection(getDirection());
    }

    @Override
    public ComponentDefinition getDefinition()
    {
        return descriptor;
    }

    // Les ItemType ne savent jamais choisir leur animation
    @Override
    public boolean setAnimation(final String anim)
    {
        return false;
    }
    
    @Override
    public String getName()
    {
        if (descriptor != null)
            return descriptor.getName();
        else
            return "";
    }
}
