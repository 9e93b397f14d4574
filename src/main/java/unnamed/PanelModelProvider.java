package unnamed;

/**
 * Each create call returns a new PanelModel; no instance is shared.
 */
final class PanelModelProvider extends Factory3<PanelModel> {

    @Override
    public PanelModel create() {
        return new PanelModel();
    }
}
