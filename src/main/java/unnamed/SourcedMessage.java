/*
 * Slot message carrying a progress bar and a check box, both set at construction and only read
 * back through getters.
 */
package unnamed;

public class SourcedMessage extends BaseSlot
{
    private ProgressBar source;
    private CheckBox listener;
    
    public SourcedMessage(final ProgressBar source, final CheckBox listener) {
        super();
        this.source = source;
        this.listener = listener;
    }
    
    public ProgressBar getProgressBar() {
        return this.source;
    }
    
    public CheckBox getListener() {
        return this.listener;
    }
    
    @Override
    public int getId() {
        // Fixed id returned by every instance of this message type.
        return 16840;
    }
}
