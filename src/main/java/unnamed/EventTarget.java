package unnamed;

import java.util.Iterator;

public interface EventTarget extends SpellInfo
{
	SpellDefinition getDefinition();

	Item11 getItem();

	int getLevel();

	int getOrder();

	short getReferenceId();

	Object getSpell();

	Sprite3 getSprite();

	GuildStatus getStatus();

	Object getUniqueId();

	Object getWidthShort();

	Iterator iterator();
}
