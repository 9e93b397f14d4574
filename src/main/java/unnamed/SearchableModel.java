/*
 * Data provider over a Stoppable source. It registers itself as the source's callback when
 * constructed and stops on clear. Each handle call records the name of the AudioSource it gets.
 * getFieldValue reads the "name" field live from the source and serves "lastAdded" from that
 * stored name.
 */
package unnamed;

class SearchableModel extends BaseDataProvider implements EventCallback3
{
    public static final String NAME = "name";
    public static final String LAST_ADDED = "lastAdded";
    private final Stoppable source;
    private String lastAdded;
    
    SearchableModel(final Stoppable source) {
        super();
        this.source = source;
        this.source.setCallback(this);
    }
    
    public void clear() {
        // Setting the source's callback to null stops further handle calls into this model.
        this.source.setCallback((EventCallback3) null);
    }
    
    @Override
    public void handle(final AudioSource audioSource) {
        this.lastAdded = audioSource.getName();
    }
    
    @Override
    public String[] getFields() {
        // Returns null instead of a field list, so callers must use the field names above.
        return null;
    }
    
    @Override
    public Object getFieldValue(final String s) {
        if (s.equals("name")) {
            return this.source.getName();
        }
        if (s.equals("lastAdded")) {
            return this.lastAdded;
        }
        // Any key other than the two names gives null.
        return null;
    }
}
