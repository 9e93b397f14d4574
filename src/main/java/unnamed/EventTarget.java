package unnamed;

import java.util.Iterator;

public interface EventTarget extends SpellInfo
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

	Object getWidthShort();

	Iterator iterator();
}
