package unnamed;

import java.util.Iterator;

public interface EventTarget extends SpellInfo, SizedIterable<Effect8>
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

	Iterator iterator();
}
