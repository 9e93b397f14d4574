package unnamed;

public interface ComponentDefinition
{
	void addListener(DefaultListener defaultListener);

	void copyFrom(ComponentDefinition componentDefinition);

	long getAnimationDuration(String stringValue);

	Object getAttachedModel();

	Object getComponent();

	Object getHandle();

	String getName();

	Object getView();

	Object getVisual();

	boolean isLoaded();

	/** What shows the definition in the world (highlighted, for instance). */
	Object getDisplayElement();

	void link(Object objectValue);
}
