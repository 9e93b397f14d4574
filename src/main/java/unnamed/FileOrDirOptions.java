/*
 * Setting offering two choices, "file" and "dir", matching the FILE and DIR constants.
 */
package unnamed;

public class FileOrDirOptions extends ChoiceSettingBase
{
    public static final String FILE = "file";
    public static final String DIR = "dir";
    @Override
    public String[] getChoices() {
        return new String[] { "file", "dir" };
    }
}
