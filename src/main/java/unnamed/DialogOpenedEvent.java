/*
 * Filterable event for an opened dialog. Its only name is the dialog name, its category is the
 * shared one-parameter FILTER_DIALOG descriptor, and its id comes from NetworkEvent.UI_OPENED.
 */
package unnamed;

public class DialogOpenedEvent implements SeedFilterable
{
    public static final ParamsDescriptor FILTER_DIALOG;
    private final String dialogName;
    
    public DialogOpenedEvent(final String dialogName) {
        this.dialogName = dialogName;
    }
    
    @Override
    public String[] getNames() {
        return new String[] { this.dialogName };
    }
    
    @Override
    public ParamsDescriptor getCategory() {
        return DialogOpenedEvent.FILTER_DIALOG;
    }
    
    @Override
    public int getId() {
        return NetworkEvent.UI_OPENED.getId();
    }
    
    static {
        FILTER_DIALOG = new BasicParamsDescriptor(new ParamsSignature("filtré", new ParamDefinition("nom du dialog")));
    }
}
