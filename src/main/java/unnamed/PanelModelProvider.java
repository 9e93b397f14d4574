/*
 * Plugs into PooledInstanceFactory by building a new PanelModel on every create call.
 */
package unnamed;

final class PanelModelProvider extends PooledInstanceFactory<PanelModel> {

    @Override
    public PanelModel create() {
        return new PanelModel();
    }
}
