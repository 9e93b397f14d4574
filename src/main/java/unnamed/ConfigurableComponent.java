/*
 * A board component that carries a binding group and a ComponentDefinition built from the tag,
 * tag2, state and ctor strings. The public constructor passes the other arguments to
 * AbstractComponent and builds the definition with a listener attached. newInstance gives a bare
 * instance made by the private constructor, and copy fills a copy with this component's binding
 * group and definition contents. The name and the view update both go through the definition.
 */
package unnamed;

import java.util.BitSet;

public final class ConfigurableComponent extends AbstractComponent
        implements ComponentSource, Configurable
{
    /**
     * Stamped on every definition built by the public constructor, independent of the version
     * argument, which goes only to the superclass.
     */
    private static final short VERSION = 1;

    private int bindingGroup;
    private final ComponentDefinition definition;

    /**
     * Builds a definition with none of the tag, state or ctor values set, so a copy has to fill
     * them in through copyFrom.
     */
    private ConfigurableComponent()
    {
        definition = new DefinitionBuilder(this).build();
        definition.addListener(new DefaultListener());
    }

    public ConfigurableComponent(
            int id,
            PathFinderBase pathFinder,
            BitSet enabledEffectComponents,
            BitSet enabledStateComponents,
            int numComponent,
            int bindingGroup,
            int sourceId,
            float[] effectCoverage,
            String ctor,
            String tag,
            String tag2,
            String state,
            float[] area,
            boolean multiUseable,
            boolean selfUseable,
            int version
    )    {
        super(
                id,
                pathFinder,
                enabledEffectComponents,
                enabledStateComponents,
                numComponent,
                sourceId,
                effectCoverage,
                area,
                multiUseable,
                selfUseable,
                version
        );

        this.bindingGroup = bindingGroup;
        DefinitionBuilder builder = new DefinitionBuilder(this)
            .setTag2(tag2)
            .setState(state)
            .setTag(tag)
            .setCtor(ctor);

        builder.setVersion(VERSION);
        definition = builder.build();
        definition.addListener(new DefaultListener());
    }

    @Override
    public BoardEffectArea newInstance()
    {
        return new ConfigurableComponent();
    }

    @Override
    public ConfigurableComponent copy(CopyContext t)
    {
        // definition is final, so the copy keeps its own definition object and takes this one's
        // contents through copyFrom; initialize runs only after both fields are filled.
        ConfigurableComponent copy = (ConfigurableComponent)super.copy(t);
        copy.bindingGroup = this.bindingGroup;
        copy.definition.copyFrom(this.definition);
        copy.initialize();
        return copy;
    }

    @Override
    public void onEvent(
            int i,
            int j,
            short s,
            ActiveEffect object
    )    {
    }

    @Override
    public int getBindingGroup()
    {
        return bindingGroup;
    }

    @Override
    public void attachTo(Direction direction)
    {
        super.attachTo(direction);
        // The view is optional; when present it is updated with the new position after the
        // superclass attach has run.
        if (definition.getView() != null)
        {
            definition.getView().update(getPosition());
        }
    }

    @Override
    public ComponentDefinition getDefinition()
    {
        return definition;
    }

    @Override
    public boolean accepts(String s)
    {
        return false;
    }

    @Override
    public String getName()
    {
        // Falls back to the empty string when definition is null.
        if (definition != null)
        {
            return definition.getName();
        }
        return "";
    }
}
