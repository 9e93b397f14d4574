/*
 * Static helpers that display an editable world on a map view and describe its buildings. render
 * attaches a new MapDisplayer to the view, fills its entity group through a short-lived
 * HavenWorldRenderer, shifts that group to the renderer's screen centre, sets a background image,
 * then sizes the view's rectangle from the world bounds. applyItems hands item changes to the
 * world as an ItemsAction, and the tooltip and icon helpers derive text and an icon from a
 * building's state.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntityGroup;

import java.util.ArrayList;

import org.apache.log4j.Logger;

class BuildingMapRenderer {
    private final static Logger logger = Logger.getLogger(BuildingMapRenderer.class);

    /**
     * White as a float array, computed once when the class loads.
     */
    final static float[] whiteFloats = Color2.WHITE.toFloatArray();

    /**
     * get item data and apply it to the map
     */
    static void applyItems(final EditableWorld editableWorld, final ArrayList<Item9> items) {
        editableWorld.applyAction(new ItemsAction(items, editableWorld));
    }

    /**
     * Tooltip markup: the localized name, then one line per item name, taken first from the
     * building's definition and then from whatever ListAction adds while visiting the building's
     * elements; nothing follows the name when both give none.
     */
    private static String buildTooltip(final Piece building) {
        final String name = LocalizationManager.getInstance().getLocalizedText(126, building.getId());

        final MarkupBuilder description = new MarkupBuilder();
        description.appendText(name);

        final ArrayList<String> itemNames = new ArrayList<String>();

        final ArrayList<String> items = BuildingUtils.getItemNames(BuildingUtils.getDefinition(building));
        if ( items != null ) {
            itemNames.addAll(items);
        }
        final ListAction listAction = new ListAction(itemNames);
        building.visitElements(listAction);

        if (!itemNames.isEmpty()) {
            final boolean doneState = BuildingUtils.getState(building) == BuildingState.DONE;
            // Red is opened once before the whole item list, so every item line is coloured while
            // the building is not DONE.
            if (!doneState) {
                description.openText().appendColor(ColorPalette.RED);
            }
            for (final String itemName : itemNames) {
                description.appendNewline()
                           .appendText(itemName);
            }
        }

        return description.finish();
    }

    static LabeledPoint getStateIcon(final Piece building) {
        final BuildingState state = BuildingUtils.getState(building);
        switch (state) {
            case STARTED:
                return MapIcons.BUILDING_STARTED;
            case WIP:
                return MapIcons.BUILDING_WIP;
            case DONE:
                return MapIcons.BUILDING_DONE;
            // Any other state is logged and yields null, so callers must handle a null icon.
            default:
                logger.error("etat du batiement incorrect " + state);
                return null;
        }
    }

    static void render(final EditableWorld editableWorld, MapView mapView) {
        final MapDisplayer mapDisplayer = new MapDisplayer();
        mapView.setMapDisplayer(mapDisplayer);

        renderEntities(editableWorld, mapDisplayer.getEntityGroup());
        addBackground(mapDisplayer);
        fitView(editableWorld, mapView);
    }

    /**
     * Steps run in order: the renderer is set up and prepared with the world, fills the group, and
     * is still live when centerOnScreen reads its screen centre; release comes last.
     */
    private static void renderEntities(final EditableWorld editableWorld, final EntityGroup group) {
        CameraLayer cameraLayer = CameraLayer.DEFAULT;
        HavenWorldRenderer renderer = new HavenWorldRenderer();

        renderer.initialize();
        renderer.prepare(editableWorld, cameraLayer);
        renderer.setCurrentLayer(LayerType.NONE);
        renderer.getEntities(group);
        centerOnScreen(group, renderer);

        renderer.release();
    }

    private final static int MAP_NODE_ID = 93606;

    private static void addBackground(MapDisplayer mapDisplayer) {
        Node sys = Application.getInstance().getResource(MAP_NODE_ID);
        // The region spans the whole of the resource's first frame.
        PixmapRegion description = new PixmapRegion(sys, 0, 0, sys.getFrame(0).getWidth(), sys.getFrame(0).getHeight());
        mapDisplayer.setBackground(description, new Color2(0, 0, 1, 1));
    }

    private static void centerOnScreen(final EntityGroup group, final HavenWorldRenderer renderer) {
        final Vector2 center = renderer.getScreenCenter();
        final Transform transform = new Transform();
        transform.setTranslation(center.getX(), center.getY(), 0);
        // Replaces the transform at index 0 with a translation to the screen centre at depth 0.
        group.getTransformer().setTransform(0, transform);
    }

    /**
     * Tile counts are scaled by 9 and the centre point is moved up three rows, then projected and
     * negated to give the rect's origin; for a 10 by 4 world at min (0,0), width 90, height 36, x
     * 45, y -9, and the rect is 7740 by 3870.
     */
    private static void fitView(final EditableWorld editableWorld, final MapView mapView) {
        final int width = editableWorld.getWidth() * 9;
        final int height = editableWorld.getHeight() * 9;
        final int x = width / 2 + editableWorld.getMinX() * 9;
        final int y = height / 2 + (editableWorld.getMinY() - 3) * 9;
        mapView.setForceDisplayEntity(true);
        final int offx = -(int) MathUtils.projectX(x, y);
        final int offy = -(int) MathUtils.projectY(x, y);
        final int sideSize = (int) (Math.max(width, height) * 86f);
        mapView.setMapRect(offx, offy, sideSize, sideSize/2);
    }
}
