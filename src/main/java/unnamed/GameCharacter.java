package unnamed;

/**
 * The character a progress value (AbstractProgressValue, BaseSkill and their subclasses) belongs
 * to: each change of the shown characteristic is passed on to it through handleCommand.
 */
public interface GameCharacter extends CommandListener {
}
