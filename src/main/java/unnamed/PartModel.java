package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The part the player looks at: its info (null while the server has given none) and the
 * handlers told when it changes (PartInfoPanelSync registers itself on construction).
 */
public class PartModel {

    PartInfo info;

    /**
     * Copy-on-write, so handlers can register or leave while setInfo is looping.
     */
    private final List<CharacterPartHandler> listeners = new CopyOnWriteArrayList<CharacterPartHandler>();

    public List<CharacterPartHandler> getListeners() {
        return this.listeners;
    }

    /**
     * Keeps the new info and has every listener read the part back (stop).
     */
    public void setInfo(final PartInfo info) {
        // Stored before the loop so every stop already reads the new info; null is accepted.
        this.info = info;
        for (final CharacterPartHandler listener : this.listeners) {
            listener.stop();
        }
    }
}
