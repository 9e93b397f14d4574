package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Generic actions made from their descriptors: a script action plays its script, a generic action
 * may start only once loaded, and a descriptor without a kind makes no action.
 */
class GenericActionsTest {

    /**
     * The descriptor carries only an id and a kind.
     */
    private static ActionDescriptor descriptor(final int id, final GenericActionType type) {
        return new ActionDescriptor() {
            @Override
            public int getId() {
                return id;
            }

            @Override
            public GenericActionType getActionType() {
                return type;
            }
        };
    }

    @Test
    void playScriptActionRunsItsScript(@TempDir final Path dir) throws Exception {
        final Path out = dir.resolve("played.txt");
        Files.createDirectories(dir.resolve("scripts"));
        // The script is named after descriptor id 9321 and writes "played" to a file, so its run
        // can be observed.
        Files.write(dir.resolve("scripts/9321.lua"),
                ("local f = io.open(\"" + out + "\", \"w\")\nf:write(\"played\")\nf:close()\n").getBytes(StandardCharsets.UTF_8));
        // Both resource roots point at the temporary directory so the script is looked up there.
        ResourceFiles.configure(dir.toString(), dir.toString());

        final GenericAction action = GenericActionFactory.createActionFromDescriptor(descriptor(9321, GenericActionType.PLAY_SCRIPT));
        assertTrue(action instanceof ScriptAction);
        action.execute();
        final ScriptAction script = (ScriptAction) action;
        // Execute returns while the script is still playing.
        assertTrue(script.isPlaying());

        // The loop polls every 20 ms for up to 5 s; if the script has not ended by then, the next
        // assertion fails.
        final long end = System.currentTimeMillis() + 5000L;
        while (script.isPlaying() && System.currentTimeMillis() < end) {
            Thread.sleep(20L);
        }
        assertFalse(script.isPlaying());
        assertEquals("played", new String(Files.readAllBytes(out), StandardCharsets.UTF_8));
    }

    @Test
    void genericActionStartsOnlyOnceLoaded() {
        final GenericAction action = GenericActionFactory.createActionOfType(5, GenericActionType.APPLY_STATE);
        // Before loading, the action can neither start nor be used; after loading, it can start
        // and be cancelled, even for a null fighter or action.
        assertFalse(action.canStart((Fighter) null));
        assertFalse(action.canUse((Action) null));
        action.loadFrom(descriptor(5, GenericActionType.APPLY_STATE));
        assertTrue(action.canStart((Fighter) null));
        assertTrue(action.canCancel((Action) null));
        // An action that places no conditions may start before it is loaded.
        assertTrue(GenericActionFactory.createActionOfType(6, GenericActionType.LAUNCH_SCENARIO).canStart((Fighter) null));
    }

    @Test
    void descriptorWithoutKindMakesNoAction() {
        // A descriptor without a kind yields null, not an exception.
        assertNull(GenericActionFactory.createActionFromDescriptor(descriptor(3, null)));
    }
}
