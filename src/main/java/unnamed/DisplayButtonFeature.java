/*
 * Frame that, while active, exposes a DisplayButtonView as the "displayButton" property, listens
 * to the translator, loads the "displayButtonDialog" element and registers the
 * "wakfu.displayButton" element class. Deactivation undoes each of these. Both hooks do nothing
 * when restart is true. trigger fires the configured button key on the scenario handler and then
 * removes this frame from the game context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class DisplayButtonFeature implements GameFrame {

    public static final DisplayButtonFeature INSTANCE = new DisplayButtonFeature();

    @NotNull
    private String propertyKey;

    private LuaScriptContext scenarioHandler;
    private String buttonKey;
    private boolean enabled;
    private final DisplayButtonView displayProperty;
    private final TextListener listener;

    public DisplayButtonFeature() {
        this.propertyKey = "scenario.endKinematic";
        this.enabled = true;
        // The view receives only the key's string value at construction, "scenario.endKinematic",
        // so a later setPropertyKey does not reach it.
        this.displayProperty = new DisplayButtonView(this.propertyKey);
        this.listener = new DialogButtonHandler(this);
    }

    @Override
    public void onActivate(final Session session, final boolean restart) {
        if (!restart) {
            PropertyBus.getInstance().setProperty("displayButton", this.displayProperty);
            Translator.getInstance().addListener(this.listener);
            Translator.getInstance().loadElementTimed("displayButtonDialog", DialogPaths.getPath("displayButtonDialog"), 139280L, (short)10000);
            Translator.getInstance().registerElementClass("wakfu.displayButton", DisplayButtonActions.class);
        }
    }

    @Override
    public void onDeactivate(final Session session, final boolean restart) {
        if (!restart) {
            Translator.getInstance().removeListener(this.listener);
            // The unload runs only while the dialog is loaded, so deactivating after it was
            // already unloaded skips the call.
            if (Translator.getInstance().isElementLoaded("displayButtonDialog")) {
                Translator.getInstance().unloadElement("displayButtonDialog");
            }
            PropertyBus.getInstance().removeProperty("displayButton");
            Translator.getInstance().unregisterElementClass("wakfu.displayButton");
        }
    }

    @Override
    public boolean accepts(final BaseMessage event) {
        return true;
    }

    @Override
    public long getId() {
        // Every instance reports id 0, and setId ignores its argument.
        return 0L;
    }

    @Override
    public void setId(final long id) {
    }

    public void setPropertyKey(@NotNull final String propertyKey) {
        this.propertyKey = propertyKey;
    }

    public void setScenarioHandler(final LuaScriptContext scenarioHandler) {
        this.scenarioHandler = scenarioHandler;
    }

    public void setButtonKey(final String buttonKey) {
        this.buttonKey = buttonKey;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void trigger() {
        // setScenarioHandler and setButtonKey must be called first; without a handler this throws
        // NullPointerException.
        this.scenarioHandler.fireEvent(this.buttonKey);
        GameContext.getInstance().remove(this);
    }


}
