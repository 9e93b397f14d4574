package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the display definition of a game object: the texts, icons, sounds and tags it is shown
 * with, set by name, and the listeners told of its changes. Several setters name the same
 * property (the name, the icon, the description).
 */
public class DefinitionBuilder
{
	private final Object owner;
	/**
	 * Insertion order is kept. A later setter for the same key replaces the value but leaves its
	 * place in the order.
	 */
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	/**
	 * A list, not a set: a listener added twice is added twice to the definition.
	 */
	private final List<DefaultListener> listeners = new ArrayList<DefaultListener>();

	public DefinitionBuilder(final Object owner)
	{
		this.owner = owner;
	}

	private DefinitionBuilder put(final String key, final Object value)
	{
		// The last write to a key wins. name, setName, setInGameName and withName all store
		// "name", so only the last one called counts.
		this.properties.put(key, value);
		return this;
	}

	public DefinitionBuilder addListener(final DefaultListener listener)
	{
		this.listeners.add(listener);
		return this;
	}

	public DefinitionBuilder imageName(final Object value)
	{
		return this.put("image", value);
	}

	public DefinitionBuilder name(final Object value)
	{
		return this.put("name", value);
	}

	public DefinitionBuilder setBaseConfPath(final Object value)
	{
		return this.put("baseConfPath", value);
	}

	public DefinitionBuilder setCtor(final Object value)
	{
		return this.put("ctor", value);
	}

	/** Another name of {@link #setDescription(Object)}. */
	public DefinitionBuilder description(final Object value)
	{
		return this.setDescription(value);
	}

	public DefinitionBuilder setDescription(final Object value)
	{
		return this.put("description", value);
	}

	public DefinitionBuilder setExtraText(final Object value)
	{
		return this.put("extraText", value);
	}

	public DefinitionBuilder setIcon(final Object value)
	{
		return this.put("icon", value);
	}

	public DefinitionBuilder setInGameName(final Object value)
	{
		// Stores under "name", the same key as name, setName and withName.
		return this.put("name", value);
	}

	public DefinitionBuilder setLayer(final Object value)
	{
		return this.put("layer", value);
	}

	public DefinitionBuilder setName(final Object value)
	{
		return this.put("name", value);
	}

	public DefinitionBuilder setSecondarySubText(final Object value)
	{
		return this.put("secondarySubText", value);
	}

	public DefinitionBuilder setSmallIconUrl(final Object value)
	{
		// Stores under "icon", like setIcon and withIcon; the last of them called wins.
		return this.put("icon", value);
	}

	public DefinitionBuilder setState(final Object value)
	{
		return this.put("state", value);
	}

	public DefinitionBuilder setSubText(final Object value)
	{
		return this.put("subText", value);
	}

	public DefinitionBuilder setTag(final Object value)
	{
		return this.put("tag", value);
	}

	public DefinitionBuilder setTag2(final Object value)
	{
		return this.put("tag2", value);
	}

	public DefinitionBuilder setText(final Object value)
	{
		return this.put("text", value);
	}

	public DefinitionBuilder setVersion(final Object value)
	{
		return this.put("version", value);
	}

	public DefinitionBuilder soundName(final Object value)
	{
		return this.put("sound", value);
	}

	public DefinitionBuilder withAsset(final Object value)
	{
		return this.put("asset", value);
	}

	public DefinitionBuilder withCategory(final Object value)
	{
		return this.put("category", value);
	}

	public DefinitionBuilder withDescription(final Object value)
	{
		// Same key as setDescription and description.
		return this.put("description", value);
	}

	public DefinitionBuilder withGroup(final Object value)
	{
		return this.put("group", value);
	}

	public DefinitionBuilder withIcon(final Object value)
	{
		return this.put("icon", value);
	}

	public DefinitionBuilder withKey(final Object value)
	{
		return this.put("key", value);
	}

	public DefinitionBuilder withLabel(final Object value)
	{
		return this.put("label", value);
	}

	public DefinitionBuilder withName(final Object value)
	{
		return this.put("name", value);
	}

	public DefinitionBuilder withShortName(final Object value)
	{
		return this.put("shortName", value);
	}

	public DefinitionBuilder withSpriteName(final Object value)
	{
		return this.put("sprite", value);
	}

	public DefinitionBuilder withSubtitle(final Object value)
	{
		return this.put("subtitle", value);
	}

	public DefinitionBuilder withText(final Object value)
	{
		return this.put("text", value);
	}

	public DefinitionBuilder withTitle(final Object value)
	{
		return this.put("title", value);
	}

	public ComponentDefinition build()
	{
		// The definition gets the builder's map itself. Listeners are then added in the order they
		// were given, duplicates included.
		final DisplayDefinition definition = new DisplayDefinition(this.owner, this.properties);
		for (final DefaultListener listener : this.listeners)
		{
			definition.addListener(listener);
		}
		return definition;
	}
}
