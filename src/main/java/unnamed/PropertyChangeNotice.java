/*
 * An immutable event describing one property change on a UI component, carrying the property name
 * with its old and new values. The source is held by the ComponentEvent superclass and is read
 * back as a UiComponent.
 */
package unnamed;

public class PropertyChangeNotice extends ComponentEvent
{
    private final String propertyName;
    private final Object oldValue;
    private final Object newValue;
    
    public PropertyChangeNotice(final UiComponent source, final String propertyName, final Object oldValue, final Object newValue) {
        super(source);
        this.propertyName = propertyName;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
    
    public UiComponent getComponent() {
        // The cast holds because the constructor accepts only a UiComponent as the source.
        return (UiComponent)super.source;
    }
    
    public String getPropertyName() {
        return this.propertyName;
    }
    
    public Object getOldValue() {
        return this.oldValue;
    }
    
    public Object getNewValue() {
        return this.newValue;
    }
}
