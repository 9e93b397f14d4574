package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.bratenor.wakfu.client.console.command.xulor.property.ValueCommand;

/**
 * The interface's properties as the console's value command shows them, read through the
 * interface manager.
 */
class UiScreensPropertiesTest {

    /**
     * JUnit makes a new instance per test, so each test reads only its own shell's lines. lastLine
     * throws on an empty list, since get(-1) is out of bounds.
     */
    private final ShellController shell = new ShellController();

    private String lastLine() {
        final List<String> lines = shell.getLines();
        return lines.get(lines.size() - 1);
    }

    private void runValue(final String name) {
        // The arguments are the typed words "xulor value <name>", with the property name last.
        new ValueCommand().execute(shell, null, new ArrayList<String>(Arrays.asList("xulor", "value", name)));
    }

    @Test
    void valueCommandShowsAPropertyAndTheFieldsOfItsValue() {
        PropertyStore.getInstance().setProperty("uiScreensTestLevel", 12);
        runValue("uiScreensTestLevel");
        assertEquals("uiScreensTestLevel = 12", lastLine());

        // A FieldProvider value prints "name = " and then one "field = value" line per field, in
        // getFields order.
        PropertyStore.getInstance().setProperty("uiScreensTestCharacter", new FieldProvider() {
            @Override
            public String[] getFields() {
                return new String[] {"name", "level"};
            }

            @Override
            public Object getFieldValue(final String field) {
                return "name".equals(field) ? "Ana" : (Object) 7;
            }
        });
        runValue("uiScreensTestCharacter");
        assertEquals("uiScreensTestCharacter = \nname = Ana\nlevel = 7", lastLine());
    }

    @Test
    void valueCommandShowsNothingAfterAnUnknownProperty() {
        // Removed first so the property is surely absent. An unknown property prints its name, " =
        // " and nothing more.
        PropertyStore.getInstance().removeProperty("uiScreensTestMissing");
        runValue("uiScreensTestMissing");
        assertEquals("uiScreensTestMissing = ", lastLine());
    }
}
