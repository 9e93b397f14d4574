/*
 * Declares that this choice setting supports exactly one type, the string propertyfile.
 */
package unnamed;

public class PropertyFileDescriptor extends ChoiceSettingBase
{
    @Override
    public String[] getSupportedTypes() {
        final String[] array = { "propertyfile" };
        return array;
    }
}
