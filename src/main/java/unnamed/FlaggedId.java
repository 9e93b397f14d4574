/*
 * Count holder that also carries an integer flag; any nonzero flag, negative ones included, counts
 * as set.
 */
package unnamed;

public class FlaggedId extends CountHolder
{
    private final int flag;
    
    public FlaggedId(final int n, final int flag) {
        super(n);
        this.flag = flag;
    }
    
    public boolean hasFlag() {
        return this.flag != 0;
    }
    
    public int getFlag() {
        return this.flag;
    }
}
