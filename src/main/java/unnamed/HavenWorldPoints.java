package unnamed;

import java.util.ArrayList;

/**
 * The map points of a haven world's buildings: one per building, at its position (the world
 * units the map's points use, {@link Board#TILE_CELLS} to a patch), named after its type (content
 * 126) and showing the icon of its construction state ({@link MapIcons#getBuildingIcon}).
 */
final class HavenWorldPoints {
    /**
     * The colour handed to every point: all four components at 1.
     */
    private static final float[] WHITE = { 1.0f, 1.0f, 1.0f, 1.0f };

    private HavenWorldPoints() {
    }

    /** Adds a point to the list for every building of the world whose state has an icon. */
    static void fillPoints(final EditableWorld world, final ArrayList<FilterValue> list) {
        world.forEachCell(new Acceptor<Piece>() {
            @Override
            public boolean accept(final Piece building) {
                final LabeledPoint icon = MapIcons.getBuildingIcon(building.getState());
                // A state without an icon gets no point, so the list can end up with fewer points
                // than the world has buildings.
                if (icon != null) {
                    final String name = LocalizationManager.getInstance().getContentText(126, building.getTypeId());
                    list.add(new FilterValue(building.getX(), building.getY(), building.getAltitude(), world.getWorldId(), name, building, icon, WHITE));
                }
                // Every building answers true, whatever its icon.
                return true;
            }
        });
    }
}
