package unnamed;

/**
 * Keeps one shown value of a character's panel equal to the characteristic it follows: it joins
 * the character's watchers when made, and takes the characteristic's value and maximum each time
 * that characteristic changes.
 */
public abstract class CharacteristicWatcher
{
	private final Action character;
	private final NpcCharacteristics.Value shown;

	protected CharacteristicWatcher(final Action character, final NpcCharacteristics.Value shown)
	{
		this.character = character;
		this.shown = shown;
		// Registered in the constructor, so the watcher is live before a subclass constructor
		// finishes.
		character.addWatcher(this);
	}

	public void onChanged(final BoundedValue characteristic)
	{
		if (this.shown.getType() == null || characteristic == null)
		{
			return;
		}
		// Identity check: only the character's own stat for this type updates the shown value.
		if (characteristic == this.character.getStat(this.shown.getType()))
		{
			this.shown.set(characteristic.value(), characteristic.max());
		}
	}
}
