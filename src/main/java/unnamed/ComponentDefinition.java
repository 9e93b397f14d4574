package unnamed;

public interface ComponentDefinition
{
	void addListener(DefaultListener defaultListener);

	void copyFrom(ComponentDefinition componentDefinition);

	Object getAnimationDuration(String stringValue);

	Object getAttachedModel();

	Object getComponent();

	Object getHandle();

	String getName();

	Object getView();

	Object getVisual();

	Object isLoaded();

	void link(Object objectValue);
}
