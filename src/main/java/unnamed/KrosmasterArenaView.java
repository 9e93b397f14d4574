package unnamed;

/**
 * The module of the Krosmaster Arena's page: the calls made to it (call, flush) go to the page's
 * script through its host.
 */
public class KrosmasterArenaView extends AbstractPageModule {
    private final KrosmasterArenaHost host;

    public KrosmasterArenaView(final KrosmasterArenaHost host) {
        super();
        this.host = host;
    }

    @Override
    protected ScriptHost getScriptHost() {
        // The host given at construction; calls to the page's script go through it.
        return this.host;
    }
}
