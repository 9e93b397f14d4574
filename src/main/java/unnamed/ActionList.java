package unnamed;

/**
 * A protector's actions as its builder carries them: each action key with its range, in the
 * order they were added.
 */
public class ActionList extends SpellList
{
}
