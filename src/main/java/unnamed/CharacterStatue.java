package unnamed;

import org.apache.log4j.Logger;

/**
 * The statue of a character, drawn from the statue pools: it only stands in the world and offers no action.
 */
public class CharacterStatue extends PooledElement {
	/**
	 * Public and static, so every statue shares this one logger.
	 */
	public static final Logger logger = Logger.getLogger(CharacterStatue.class);
}
