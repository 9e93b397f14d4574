/*
 * Singleton that maps a screen type to its page module, casting the host to the type each view
 * requires.
 */
package unnamed;

public class ViewFactory {

    public static final ViewFactory INSTANCE = new ViewFactory();

    private ViewFactory() {
        super();
    }

    public AbstractPageModule createView(ScreenType type, ScriptHost host) {
        switch (type) {

            case BROWSER:
            case FULL_SCREEN_BROWSER:
                // Both browser screen types get a NullLogger module.
                return new NullLogger();

            case SHOP:
                return new ControllerView((ShopHost) host);

            case KROSMASTER_ARENA:
                return new KrosmasterArenaView((KrosmasterArenaHost) host);
        }

        // Any other screen type yields null.
        return null;
    }

}
