package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.keplerproject.luajava.LuaState;

/**
 * A monster fight's script is read from the data path, run with the fight's libraries, and ends
 * the action once it has nothing left to do.
 */
class MonsterFightScriptTest {
    /** Records the numbers a script hands to Probe.record. */
    static final class Probe extends FunctionLibrary {
        /**
         * This stays null until record is called, and each call replaces it with one int per Lua
         * argument.
         */
        int[] recorded;

        @Override
        public String getName() {
            return "Probe";
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public JavaFunction[] createFunctions(final LuaState luaState) {
            return new JavaFunction[] { new JavaFunction(luaState) {
                @Override
                public String getName() {
                    return "record";
                }

                @Override
                public OptionSpec[] getParameters() {
                    return null;
                }

                @Override
                public OptionSpec[] getResults() {
                    return null;
                }

                @Override
                public void run(final int paramCount) {
                    // A new array on every call leaves no numbers from an earlier call, so setting
                    // it to null is enough to detect a second run.
                    Probe.this.recorded = new int[paramCount];
                    for (int i = 0; i < paramCount; ++i) {
                        Probe.this.recorded[i] = this.getParamInt(i);
                    }
                }
            } };
        }

        @Override
        public JavaFunction[] createGlobalFunctions(final LuaState luaState) {
            // There are no global functions, so only Probe.record is added to the script's state.
            return null;
        }
    }

    @Test
    void scriptRunsOnceWithTheFightLibraries(@TempDir final Path dir) throws Exception {
        Files.createDirectories(dir.resolve("scripts"));
        // The script is named after the fight's 4127 under scripts/ in the data path. Because runs
        // is kept in the script's globals, a second run on the same state would record 2.
        Files.write(dir.resolve("scripts/4127.lua"),
                "runs = (runs or 0) + 1\nProbe.record(runs, MonsterAction.getPosition())\n".getBytes(StandardCharsets.UTF_8));
        ResourceFiles.configure(dir.toString(), dir.toString());

        // The 3, 12 and -7 come back from MonsterAction.getPosition() in the order 12, -7, 3, as
        // recorded[1..3].
        final MonsterFight fight = new MonsterFight(3, 12, -7, 4127, null, null);
        final Probe probe = new Probe();
        fight.addLibrary(probe);

        // A result of -1 means the script has nothing left to do, so the action ends.
        assertEquals(-1L, fight.runScript());
        assertEquals(1, probe.recorded[0]);
        assertEquals(12, probe.recorded[1]);
        assertEquals(-7, probe.recorded[2]);
        assertEquals(3, probe.recorded[3]);

        // The script ended at its first run: it is not loaded or run again.
        probe.recorded = null;
        assertEquals(-1L, fight.runScript());
        assertNull(probe.recorded);
    }
}
