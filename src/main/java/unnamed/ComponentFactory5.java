package unnamed;

/**
 * Représente une méthode de création d'un composant.
 */
public interface ComponentFactory5
{
    /**
     * Crée un nouveau composant.
     * @return une nouvelle instance de composant utilisable.
     */
    NodeWithFlag create(Action action, ActorModel actorModel, int capacity);
}
