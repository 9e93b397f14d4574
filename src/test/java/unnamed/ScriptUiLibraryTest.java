package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bratenor.wakfu.client.ui.script.UIFunctionsLibrary;

/**
 * A script asks to be told when a dialog is unloaded: its function runs once, with the parameters
 * it gave, when that dialog goes, and not for other dialogs.
 */
class ScriptUiLibraryTest {
    /** Keeps the unload listeners the dialog registry adds, and unloads dialogs by name. */
    static final class Hub implements SceneEventListener {
        /**
         * Only unload listeners are kept; every other listener method of the hub does nothing.
         */
        final List<TextListener> unloadListeners = new ArrayList<>();

        void unload(String dialogId) {
            // Iterates over a copy because a listener removes itself while it is being called.
            for (TextListener listener : new ArrayList<>(this.unloadListeners)) {
                listener.onText(dialogId);
            }
        }

        @Override
        public void setSceneHandler(SceneHandler handler) {
        }

        @Override
        public void setGraphicsEnvironmentHolder(GraphicsEnvironmentHolder handler) {
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void addMessageListener(MessageListener listener) {
        }

        @Override
        public void removeMessageListener(MessageListener listener) {
        }

        @Override
        public void addTextListener(TextListener listener) {
        }

        @Override
        public void removeTextListener(TextListener listener) {
        }

        @Override
        public void addUnloadListener(TextListener listener) {
            this.unloadListeners.add(listener);
        }

        @Override
        public void removeUnloadListener(TextListener listener) {
            this.unloadListeners.remove(listener);
        }

        @Override
        public void addLoadListener(MessageListener listener) {
        }

        @Override
        public void removeLoadListener(MessageListener listener) {
        }
    }

    @Test
    void theScriptIsToldOnceWhenItsDialogIsUnloaded() {
        Hub hub = new Hub();
        // The hub is set before the script loads, so addDialogUnloadedListener registers with it.
        DialogRegistry.getInstance().setHub(hub);
        // The script counts its calls and keeps the parameter; it asks for 'closed' to run with 7
        // when 'inventory' unloads.
        LuaScriptContext script = new LuaScriptContext("ui",
                "calls = 0\nfunction closed(n) calls = calls + 1\nclosedWith = n end\nUI.addDialogUnloadedListener('inventory', 'closed', 7)",
                UIFunctionsLibrary.getInstance());
        assertTrue(script.load());
        assertEquals(1, hub.unloadListeners.size());

        // Another dialog's unload leaves the function uncalled, so closedWith is still nil and
        // reads as null.
        hub.unload("chat");
        assertNull(script.getArgument("closedWith").getValue());

        hub.unload("inventory");
        // The second unload of the same dialog calls nothing: the listener removed itself after
        // the first.
        hub.unload("inventory");
        // Lua numbers come back as Number, compared here as doubles.
        assertEquals(7.0, ((Number) script.getArgument("closedWith").getValue()).doubleValue());
        assertEquals(1.0, ((Number) script.getArgument("calls").getValue()).doubleValue());
        assertTrue(hub.unloadListeners.isEmpty());
    }
}
