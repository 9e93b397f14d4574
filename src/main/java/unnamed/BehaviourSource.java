package unnamed;

/**
 * What a monster behaviour script works on: the monster, its current target, and the position of
 * the resource it heads for (x and y packed in a long).
 */
public interface BehaviourSource {
    NonPlayerCharacter getMonster();

    Action getTarget();

    long getResourcePosition();
}
