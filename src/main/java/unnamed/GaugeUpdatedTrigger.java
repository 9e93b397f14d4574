/*
 * Describes a skin tied to the gauge-updated choice, with one shared standard style and no field
 * names.
 */
package unnamed;

public class GaugeUpdatedTrigger implements Skin
{
    public static final ParamsDescriptor STANDARD_STYLE;
    
    @Override
    public String[] getFieldNames() {
        // A fresh empty array on each call.
        return new String[0];
    }
    
    @Override
    public ParamsDescriptor getParamsDescriptor() {
        return GaugeUpdatedTrigger.STANDARD_STYLE;
    }
    
    @Override
    public int getId() {
        return Choice.WAKFU_GAUGE_UPDATED.getId();
    }
    
    static {
        STANDARD_STYLE = new StandardStyle(new StyleKey("standard"));
    }
}
