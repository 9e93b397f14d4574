/*
 * Result binding of kind MissingKama for a positioned target, carrying the id of the kama
 * concerned.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MissingKamaState extends TargetedBinding
{
    private static final Logger LOG;
    private final long kamaId;
    
    public MissingKamaState(final Positioned positioned, final long kamaId) {
        super(positioned);
        this.kamaId = kamaId;
    }
    
    public long getKamaId() {
        return this.kamaId;
    }
    
    @Override
    public final ResultKind getValueType() {
        // Always reports MissingKama, whatever the kama id is.
        return ResultKind.MissingKama;
    }
    
    static {
        LOG = Logger.getLogger(MissingKamaState.class);
    }
}
