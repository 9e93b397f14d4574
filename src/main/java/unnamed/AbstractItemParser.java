/*
 * Holds a ConfigEntry array for subclass readers; each setItems call stores it and sets the
 * initialized flag back to false.
 */
package unnamed;

import java.io.Reader;

public abstract class AbstractItemParser extends LazyFilterReader {
    private ConfigEntry[] items;

    public AbstractItemParser() {
    }

    public AbstractItemParser(Reader in) {
        super(in);
    }

    public final void setItems(ConfigEntry[] items) {
        this.items = items;
        this.setInitialized(false);
    }

    protected final ConfigEntry[] getItems() {
        return this.items;
    }
}
