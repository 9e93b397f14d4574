/*
 * Keeps a frame's world model and passes each new one to ServerConfig.INSTANCE.update. A show that
 * does not come from history registers HavenWorldElements with the Translator under a fixed key. A
 * hide that does not keep the frame in history unregisters that key, and subclasses supply the
 * content root.
 */
package unnamed;

public abstract class AbstractHavenWorldPanel implements ActionCallback, GameFrame
{
    protected Payload worldModel;

    public void setWorldModel(final Payload worldModel) {
        this.worldModel = worldModel;
        ServerConfig.INSTANCE.update(worldModel);
    }

    public Payload getWorldModel() {
        return this.worldModel;
    }

    @Override
    public void onHide(final Session frameHandler, final boolean inHistory) {
        if (!inHistory) {
            Translator.getInstance().unregisterElementClass("wakfu.havenWorld");
        }
    }

    @Override
    public void onShow(final Session frameHandler, final boolean fromHistory) {
        if (!fromHistory) {
            Translator.getInstance().registerElementClass("wakfu.havenWorld", HavenWorldElements.class);
        }
    }

    public abstract GameEntity3 getContentRoot();
}
