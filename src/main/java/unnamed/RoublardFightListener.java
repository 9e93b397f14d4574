package unnamed;

/**
 * The listener FightListenerManager attaches to a character, one per fight id (the name
 * FightListener stays the Lua script contexts' life listener). No file calls a member of it.
 */
public class RoublardFightListener {
}
