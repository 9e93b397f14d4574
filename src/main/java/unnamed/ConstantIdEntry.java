/*
 * A StringPacket3 subtype whose only change is reporting the fixed id 3159.
 */
package unnamed;

public class ConstantIdEntry extends StringPacket3
{
    @Override
    public int getId() {
        return 3159;
    }
    
    public ConstantIdEntry() {
        super();
    }
}
