/*
 * String packet with no fields of its own, always reporting id 3165.
 */
package unnamed;

public class FixedIdMessage extends StringPacket3
{
    public FixedIdMessage()
    {
    }



    @Override
    public int getId()
    {
        return 3165;
    }
}
