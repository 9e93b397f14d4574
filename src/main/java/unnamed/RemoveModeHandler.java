/*
 * Tool handler for remove mode. It reports BuildingEditKind.REMOVE as its result and leaves
 * prepare, render and update empty, adding no behaviour beyond that result kind.
 */
package unnamed;

import org.apache.log4j.Logger;

public class RemoveModeHandler extends ToolHandler<ToolContext>
{
    private static final Logger LOG = Logger.getLogger(RemoveModeHandler.class);

    public RemoveModeHandler(ToolContext context)
    {
        super(context);
    }

    @Override
    public BuildingEditKind buildResult()
    {
        return BuildingEditKind.REMOVE;
    }

    @Override
    public void prepare(EditableWorld world) {}

    @Override
    public void render(Renderer renderer) {}

    @Override
    public void update(Renderer renderer) {}
}
