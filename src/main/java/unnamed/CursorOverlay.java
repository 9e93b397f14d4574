/*
 * Showable that, when shown, sets the renderer's cursor to the one given at construction.
 */
package unnamed;

import java.awt.Cursor;

import org.apache.log4j.Logger;

public class CursorOverlay implements Showable {

    private static Logger LOGGER = Logger.getLogger(CursorOverlay.class);

    private Cursor cursor;

    public CursorOverlay(Cursor cursor) {
        this.cursor = cursor;
    }


    @Override
    public void show() {
        Translator.getInstance().getRenderer().setCursor(this.cursor);
    }

    /**
     * Does nothing, so the cursor stays as set; no previous cursor is restored.
     */
    @Override
    public void hide() {

    }
}
