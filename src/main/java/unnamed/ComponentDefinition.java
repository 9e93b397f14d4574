package unnamed;

/**
 * How a game object is shown; its visual (under the names getVisual, getComponent, getHandle,
 * getView, getAttachedModel) is the element linked to it, null until one is.
 */
public interface ComponentDefinition
{
	void addListener(DefaultListener defaultListener);

	void copyFrom(ComponentDefinition componentDefinition);

	long getAnimationDuration(String stringValue);

	/**
	 * getAttachedModel and the four other visual getters are one value under five names. Change
	 * them together.
	 */
	ElementVisual getAttachedModel();

	ElementVisual getComponent();

	ElementVisual getHandle();

	String getName();

	ElementVisual getView();

	ElementVisual getVisual();

	boolean isLoaded();

	/** What shows the definition in the world (highlighted, for instance). */
	Object getDisplayElement();

	void link(Object objectValue);
}
