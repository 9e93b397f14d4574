package unnamed;

/**
 * Edits a settings object in place (ParticleSettingsEditor): its setters write straight into the
 * object it was given.
 */
public class SettingsEditor<S> {

    /**
     * The object that was given, not a copy: every edit shows to all holders of it.
     */
    protected final S state;

    public SettingsEditor(final S state) {
        this.state = state;
    }
}
