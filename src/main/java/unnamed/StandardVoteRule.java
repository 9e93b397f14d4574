/*
 * Seed filter with no names that reports the VOTE_END choice id and shares one StandardStyle
 * descriptor keyed "standard".
 */
package unnamed;

public class StandardVoteRule implements SeedFilterable
{
    public static final ParamsDescriptor STANDARD;
    
    @Override
    public String[] getNames() {
        // Builds a new empty array on every call.
        return new String[0];
    }
    
    @Override
    public ParamsDescriptor getParams() {
        return StandardVoteRule.STANDARD;
    }
    
    @Override
    public int getId() {
        return Choice.VOTE_END.getId();
    }
    
    static {
        STANDARD = new StandardStyle(new StyleKey("standard"));
    }
}
