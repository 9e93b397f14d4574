/*
 * Mirrors a character's optional data into its owner's properties on start and copies them back on
 * stop; construction registers it with the owner's placeholder.
 */
package unnamed;

final class ComponentSync extends AbstractNationHandler
{
    ComponentSync(CharacterBase p_comp, OptionalPropertiesContainer p_comp2)
    {
    	component = p_comp;
    	owner = p_comp2;
    	owner.getPlaceholder().addListener(this);
    }
    
    public void start()
    {
        // Without data, start sets the owner's properties to null, which stop then treats as a cue
        // to drop the character's data.
        if (component.optionalData != null)
        {
        	owner.properties = new Properties2();
        	component.optionalData.load(owner.properties.values);
        }
        else
            owner.properties = null;
    }

    public void stop()
    {
        if (owner.properties != null)
        {
        	// On stop, missing data is created on demand with type 0 before the save.
        	if (component.optionalData == null)
        		component.optionalData = OptionalDataFactory.create((byte) 0, component);
        	
        	component.optionalData.save(owner.properties.values);
        }
        else if (component.optionalData != null)
        	component.optionalData = null;
    }
    
	final CharacterBase component;
	private final OptionalPropertiesContainer owner;
}
