package unnamed;

import java.util.ArrayList;

/**
 * Classe facilitant la gestion des listeners.<br>
 * Un notifier fournit le callback appelé sur chaque listener.<br>
 * Les suppressions sont différées jusqu'à la prochaine notification.
 * 
 * @param <L>
 *            type du listener géré par la ListenerHandler
 */
public class ListenerHandler<L>
{
  /**
   * Liste des listeners abonnés aux notifications.<br>
   * Les listeners sont protégés du double abonnement.
   */
  private final ArrayList<L> listeners;

  /**
   * Liste des listeners à retirer lors de la prochaine notification.<br>
   * Les listeners sont protégés de la double exclusion.<br>
   * Cette liste est vidée à chaque notification.
   */
  private final ArrayList<L> listenersToRemove;

  /**
   * Le notifier référencé par la ListenerHandler.
   */
  private final ObjectAction<L> notifier;

  /**
   * Constructeur.<br>
   * 
   * @param notifier
   *            Le notifier à stocker.
   */
  public ListenerHandler(final ObjectAction<L> notifier)
  {
    listeners = new ArrayList<L>();
    listenersToRemove = new ArrayList<L>();
    this.notifier = notifier;
  }

  /**
   * Notifie les listeners via le notifier.
   * 
   */
  public void notifyListeners()
  {
    // retire d'abord les listeners marqués pour suppression, qui ne sont
    // donc pas notifiés.
    listeners.removeAll(listenersToRemove);
    // Cleared before notifying, so a removal requested during this round waits until the next
    // round.
    listenersToRemove.clear();
    // The size is taken once, so listeners added during this round are not notified until the next
    // one.
    final int size = listeners.size();
    for (int i = 0; i < size; i++)
    {
      // Removals made from inside a callback are only marked, so the indexes stay valid while this
      // loop runs.
      notifier.apply(listeners.get(i));
    }
  }

  /**
   * Ajoute un listener à la liste des listeners à notifier.<br>
   * Une suppression en attente de ce listener est annulée.
   * 
   * @param listener
   *            Listener à ajouter à la liste des listeners à notifier.
   * @return True si l'ajout a été correctement opéré, faux sinon : le listener
   *         est déjà inscrit dans la liste des listeners à notifier.
   */
  public boolean addListener(final L listener)
  {
    // supprime le listener des suppressions futures afin d'assurer sa
    // permanence sur la notification.
    listenersToRemove.remove(listener);

    // l'ajout d'une entrée ne peut s'effectuer que si l'entrée n'existe pas
    // déjà.
    return !listeners.contains(listener) && listeners.add(listener);
  }

  /**
   * Supprime un listener de la liste des listeners à notifier.<br>
   * Le listener n'est pas immédiatement enlevé, il est marqué pour être
   * supprimé lors de la prochaine notification.
   * 
   * @param listener
   *            Listener à supprimer de la liste des listeners à notifier.
   * @return True si la suppression a été correctement opérée, false sinon : le
   *         listener est déjà marqué pour suppression.
   */
  public boolean removeListener(final L listener)
  {
    // la suppression d'une entrée ne peut s'effectuer que si l'entrée n'existe
    // pas déjà dans la liste des supprimés.
    return !listenersToRemove.contains(listener)
        && listenersToRemove.add(listener);
  }

  /**
   * Indique la présence d'un listener dans la liste des listeners à notifier.
   * 
   * @param listener
   *            Listener recherché.
   * @return True si le listener existe dans la liste des listeners à
   *         notifier et n'est pas marqué pour suppression, faux sinon.
   */
  public boolean contains(final L listener)
  {
    // A listener marked for removal counts as absent, even though it is still in the list until
    // the next notification.
    return listeners.contains(listener) && !listenersToRemove.contains(listener);
  }

  /**
   * Réinitialise la ListenerHandler. Il n'y a plus aucun listener.
   * 
   */
  public void clear()
  {
    // Pending removals are dropped too; otherwise they would apply to listeners added after this
    // reset.
    listeners.clear();
    listenersToRemove.clear();
  }

  @Override
  public String toString()
  {
    return "ListenerHandler{" + "m_listeners=" + listeners.size()
        + ", m_listenerToRemove=" + listenersToRemove.size() + ", m_notifier="
        + notifier + '}';
  }

}
