package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * How a game object is shown: the properties its builder was given (name, texts, icons...), and
 * the visual linked to it once it is displayed. Until then the object is not loaded and has no
 * visual.
 */
public class DisplayDefinition implements ComponentDefinition
{
	private final Object owner;
	/**
	 * Insertion-ordered; the constructor copies the caller's entries into it rather than keeping
	 * the map.
	 */
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private final List<DefaultListener> listeners = new ArrayList<DefaultListener>();
	private Object visual;

	public DisplayDefinition(final Object owner, final Map<String, Object> properties)
	{
		this.owner = owner;
		// A null properties map throws here.
		this.properties.putAll(properties);
	}

	public Object getOwner()
	{
		return this.owner;
	}

	public Object getProperty(final String key)
	{
		return this.properties.get(key);
	}

	@Override
	public void addListener(final DefaultListener listener)
	{
		this.listeners.add(listener);
	}

	/**
	 * Takes the other definition's properties and visual; properties it lacks are kept.
	 */
	@Override
	public void copyFrom(final ComponentDefinition other)
	{
		if (other instanceof DisplayDefinition)
		{
			final DisplayDefinition definition = (DisplayDefinition) other;
			// The other's keys overwrite ours, and keys it lacks stay. The visual is replaced even
			// when the other's is null.
			this.properties.putAll(definition.properties);
			this.visual = definition.visual;
		}
	}

	/**
	 * The duration the visual gives for the animation, 0 while it is not loaded or gives none.
	 */
	@Override
	public long getAnimationDuration(final String animation)
	{
		// Durations are read from "animation.<name>" only once a visual is linked;
		// "animation.walk" = 800 gives 800 after link and 0 before.
		final Object duration = this.visual == null ? null : this.properties.get("animation." + animation);
		return duration instanceof Number ? ((Number) duration).longValue() : 0L;
	}

	@Override
	public Object getDisplayElement()
	{
		return this.visual;
	}

	@Override
	public ElementVisual getAttachedModel()
	{
		// A visual of another type still counts as loaded but gives null here.
		return this.visual instanceof ElementVisual ? (ElementVisual) this.visual : null;
	}

	@Override
	public ElementVisual getComponent()
	{
		return this.visual instanceof ElementVisual ? (ElementVisual) this.visual : null;
	}

	@Override
	public ElementVisual getHandle()
	{
		return this.visual instanceof ElementVisual ? (ElementVisual) this.visual : null;
	}

	@Override
	public ElementVisual getView()
	{
		return this.visual instanceof ElementVisual ? (ElementVisual) this.visual : null;
	}

	@Override
	public ElementVisual getVisual()
	{
		return this.visual instanceof ElementVisual ? (ElementVisual) this.visual : null;
	}

	@Override
	public boolean isLoaded()
	{
		return this.visual != null;
	}

	@Override
	public void link(final Object visual)
	{
		// Linking null makes the definition unloaded again.
		this.visual = visual;
	}

	/**
	 * The name it is shown under: its name, else its title, else its label; null without any.
	 */
	@Override
	public String getName()
	{
		// The lookup order sets the precedence: a name wins over a title when both are set; a
		// value that is not a String goes through toString.
		for (final String key : new String[] { "name", "title", "label" })
		{
			final Object value = this.properties.get(key);
			if (value != null)
			{
				return value.toString();
			}
		}
		return null;
	}
}
