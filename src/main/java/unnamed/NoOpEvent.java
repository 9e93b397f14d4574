/*
 * Empty event with the NULL_EVENT id, no names and the standard category. The descriptor and the
 * empty name array are shared by every instance.
 */
package unnamed;

public final class NoOpEvent implements SeedFilterable
{
    public static final ParamsDescriptor STANDARD;
    public static final String[] NO_NAMES;
    
    @Override
    public int getId() {
        return NetworkEvent.NULL_EVENT.getId();
    }
    
    @Override
    public String[] getNames() {
        return NoOpEvent.NO_NAMES;
    }
    
    @Override
    public ParamsDescriptor getCategory() {
        return NoOpEvent.STANDARD;
    }
    
    static {
        STANDARD = new BasicParamsDescriptor(new ParamsSignature("standard"));
        NO_NAMES = new String[0];
    }
}
