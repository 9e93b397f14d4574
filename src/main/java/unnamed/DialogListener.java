package unnamed;

/**
 * Callbacks for dialog lifecycle events, each given the entity involved.
 */
public interface DialogListener
{
    void onOpen(ObservedEntity p0);
    
    void onClose(ObservedEntity p0);
    
    void onChoiceChanged(ObservedEntity p0);
    
    void onSelect(ObservedEntity p0);
    
    void onCancel(ObservedEntity p0);
}
