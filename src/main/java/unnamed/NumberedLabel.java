/*
 * Value pair filled by read, which takes the int first and then the string, interned so that equal
 * labels share one instance.
 */
package unnamed;

public class NumberedLabel
{
    protected int number;
    protected String label;

    public int getNumber()
    {
        return number;
    }

    public String getLabel()
    {
        return label;
    }

    public void read(BinaryReader reader) {
    	number = reader.getInt();
    	label = reader.readString().intern();
    }
}
