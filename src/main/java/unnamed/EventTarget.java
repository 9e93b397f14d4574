package unnamed;

import java.util.Iterator;

public interface EventTarget extends SpellInfo, SizedIterable<EffectDefinition>
{
	SpellDefinition getDefinition();

	Item11 getItem();

	int getLevel();

	int getOrder();

	short getReferenceId();

	SpellDefinition getSpell();

	Sprite3 getSprite();

	GuildStatus getStatus();

	int getUniqueId();

	short getWidthShort();

	/**
	 * The element's level table: its xp by level and its level bounds (ElementProgressTracker).
	 */
	ValueCodec getCodec();

	/**
	 * The key of the element's own xp in its level table (ElementProgressTracker).
	 */
	long getStamp();

	/**
	 * A raw Iterator: callers cast each element themselves.
	 */
	Iterator iterator();
}
