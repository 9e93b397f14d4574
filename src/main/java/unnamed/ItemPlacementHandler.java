package unnamed;

import org.apache.log4j.Logger;

/**
 * Tool handler that adds the item with the given id at the editor cursor and previews it there.
 */
public class ItemPlacementHandler extends ToolHandler<ToolContext>
{
    private static final Logger LOG = Logger.getLogger(ItemPlacementHandler.class);

    private final short itemId;

    public ItemPlacementHandler(ToolContext context, final short itemId)
    {
        super(context);
        this.itemId = itemId;
    }

    @Override
    public BuildingEditKind buildResult()
    {
        // The edit this tool produces is always an addition.
        return BuildingEditKind.ADD;
    }

    @Override
    public void prepare(EditableWorld world)
    {
        // Input only selects the cell under the cursor, in all three coordinates.
        world.selectCell(EditorCursor.getX(), EditorCursor.getY(), EditorCursor.getZ());
    }

    @Override
    public void render(Renderer renderer)
    {
        // An unknown item id draws nothing, and the renderer is not refreshed.
        ItemDefinition item = HavenWorldDefinitions.INSTANCE.getItem(this.itemId);
        if (item == null)
        {
            return;
        }
        // Only x and y go to the renderer; the cursor's z is used only when selecting the cell.
        renderer.displayItem(item, EditorCursor.getX(), EditorCursor.getY());
        renderer.refresh();
    }

    public short getItemId()
    {
        return this.itemId;
    }

    @Override
    public void update(Renderer renderer)
    {
    }
}
