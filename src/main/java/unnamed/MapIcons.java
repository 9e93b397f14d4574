package unnamed;

/**
 * The icons of the map's points, by icon id ({@link #ICONS}), and the few the map view shows
 * itself: the secondary icon of personal notes and the icons of a haven-world building's states.
 * An icon is named by its id (its label) and anchored at its centre.
 */
final class MapIcons {
    /**
     * Must stay declared first: the icon fields below call getIcon during class initialization and
     * would find ICONS still null otherwise.
     */
    static final IconTable ICONS = new IconTable();
    /** The style a point takes when it stands at the limit of the supported tiers. */
    static final String ALTERNATE_STYLE = "alternate";
    /**
     * Taken from ICONS, so these are the same objects getIcon returns for these ids.
     */
    static final LabeledPoint NOTE_ICON = ICONS.getIcon(103);
    static final LabeledPoint BUILDING_STARTED = ICONS.getIcon(100);
    static final LabeledPoint BUILDING_WIP = ICONS.getIcon(101);
    static final LabeledPoint BUILDING_DONE = ICONS.getIcon(102);

    private MapIcons() {
    }

    /** The icon of a building's construction state; null for none. */
    static LabeledPoint getBuildingIcon(final BuildingState state) {
        if (state == null) {
            return null;
        }
        switch (state) {
            case STARTED:
                return BUILDING_STARTED;
            case WIP:
                return BUILDING_WIP;
            case DONE:
                return BUILDING_DONE;
            // A state not listed here has no icon.
            default:
                return null;
        }
    }

    /** The icons by id, each made once; a negative id has none. */
    static final class IconTable {
        private final IntMap<LabeledPoint> icons = new IntMap<LabeledPoint>();

        LabeledPoint getIcon(final int id) {
            if (id < 0) {
                return null;
            }
            LabeledPoint icon = this.icons.get(id);
            if (icon == null) {
                icon = new LabeledPoint(String.valueOf(id), 0.5f, 0.5f);
                this.icons.put(id, icon);
            }
            return icon;
        }
    }
}
