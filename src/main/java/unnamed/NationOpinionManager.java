package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Counts votes for one nation in opinions, keyed by opinion id, and rebuilds balance from those
 * counts. Listeners are told only when the average actually changes.
 */
public class NationOpinionManager
{

    private static final Logger LOGGER = Logger.getLogger(NationOpinionManager.class);

    /**
     * La nation de ces votes.
     */
    private final ClientNation nation;

    /**
     * Les opinions marquées pour la nation.
     */
    private final CellData opinions = new CellData();

    /**
     * Moyenne pondérée des opinions, recalculée à chaque changement des opinions.
     */
    private final WeightedAverage balance = new WeightedAverage();

    private final ArrayList<NationListener> listeners = new ArrayList<>();

    /**
     * Both thresholds are inclusive. A score of exactly -0.5 counts as opposed and exactly +0.5 as
     * supported; anything strictly between is neither.
     */
    public static final float NEGATIVE_THRESHOLD = -0.5f;

    public static final float POSITIVE_THRESHOLD = +0.5f;

    public static final int STATE_OK = 0;
    public static final int STATE_VOTE_IN_PROGRESS = 1;
    public static final int STATE_NOT_VOTED = 2;
    public static final int STATE_NO_GOVERNOR = 3;

    /**
     * Gere les votes d'une nation particuliere.
     *
     * @param nation La nation.
     */
    public NationOpinionManager(ClientNation nation)
    {
        this.nation = nation;
    }

    /**
     * Ajoute un element a recevoir des notifications lors d'un changement du score de la nation.
     *
     * @param listener L'element devant recevoir les notifications.
     *
     * @return Vrai si l'element a ete ajoute.
     */
    public boolean addListener(NationListener listener)
    {
        // A listener already present, by equals, is not added twice and the call returns false.
        return !listeners.contains(listener) && listeners.add(listener);
    }

    /**
     * Applique une opinion sur la nation pour un joueur.
     *
     * @param entity L'entité du joueur.
     * @param opinion L'opinion du joueur.
     *
     * @return Vrai si le joueur a le droit de voter.
     */
    public boolean applyOpinion(EntityDescriptor entity, Opinion opinion)
    {
        if (entity == null || opinion == null)
            return false;

        // The owner must not be null. The previous opinion is read before the update so its count
        // can be taken back.
        Voter voter = entity.getOwner();
        Opinion previous = voter.getOpinion();

        // Because this passed, the count for the previous opinion is at least 1, so the decrement
        // below cannot drop it under zero.
        int reason = getVoteBlockReason(entity);
        if (reason != STATE_OK)
        {
            switch (reason)
            {
                case STATE_VOTE_IN_PROGRESS:
                    LOGGER.error("[Nation] Impossible de prendre en compte l'opinion du joueur " + entity
                            + " car un vote est en cours");
                    break;
                case STATE_NOT_VOTED:
                    LOGGER.error("[Nation] Impossible de prendre en compte l'opinion du joueur " + entity
                            + " car il n'a pas voté");
                    break;
                case STATE_NO_GOVERNOR:
                    LOGGER.error("[Nation] Impossible de prendre en compte l'opinion du joueur " + entity
                            + " car il n'y a pas de gouverneur");
                    break;
            }
            return false;
        }

        // Moves one vote from the previous opinion to the new one. Re-applying the same opinion
        // leaves the counts as they were but still rebuilds the balance.
        opinions.addToValue(previous.id, -1);
        opinions.putOrIncrement(opinion.id, 1, 1);
        voter.setOpinion(opinion);

        notifyListeners();

        return true;
    }

    /**
     * Retire tous les votes en cours (mais ne supprime pas les opinions des joueurs).<p>
     * Utilise pour les changements de regimes.
     */
    public void reset()
    {
        opinions.clear();
        // Every registry member is counted under UNKNOWN. The opinion stored on each player is
        // left unchanged.
        opinions.put(Opinion.UNKNOWN.id, nation.getRegistry().getMemberCount());

        notifyListeners();
    }

    /**
     * Retire tous les votes en cours et les opinions associees aux joueurs.
     */
    public void clear()
    {
        // Neither balance nor listeners are touched here, so getScore and getVoteCount keep their
        // old values until the next notifyListeners.
        opinions.clear();
    }

    /**
     * Donne le nombre de fois qu'une certaine opinion a ete votee.
     *
     * @param opinion L'opinion recherchee.
     */
    public int getOpinion(Opinion opinion)
    {
        return opinions.get(opinion.id);
    }

    /**
     * Donne le nombre de votes comptabilises.
     *
     * @return Le nombre de votes.
     */
    public int getVoteCount()
    {
        // Read from balance, so this reflects the counts as of the last notifyListeners, not
        // opinions directly.
        return balance.getTotalWeight();
    }

    /**
     * Retourne le score de cette nation.<p>
     * Un score positif donne une nation positive (-> ->).<p>
     * Un score negatif donne une nation negative (<- <-).
     *
     * @return Le score de cette nation.
     */
    public float getScore()
    {
        return balance.getAverage();
    }

    /**
     * @return Vrai si cette nation est opprposee au gouverneur.
     */
    public boolean isOpposed()
    {
        return isOpposedScore(balance.getAverage());
    }

    /**
     * @return Vrai si cette nation soutient le gouverneur.
     */
    public boolean isSupported()
    {
        return isSupportedScore(balance.getAverage());
    }

    /**
     * @param score le score de cette nation.
     *
     * @return Si le score indique que la nation est opposee au gouverneur.
     */
    public static boolean isOpposedScore(float score)
    {
        return score <= NEGATIVE_THRESHOLD;
    }

    /**
     * @param score le score de cette nation.
     *
     * @return Vrai si le score indique que la nation soutient le gouverneur.
     */
    public static boolean isSupportedScore(float score)
    {
        return score >= POSITIVE_THRESHOLD;
    }

    private void notifyListeners()
    {
        // The old average is captured before the rebuild so listeners receive both the old and the
        // new value. The float comparison is exact.
        float average = balance.getAverage();
        balance.clear();
        opinions.copyInto(balance);

        float newAverage = balance.getAverage();

        if (newAverage != average)
        {
            for (int i = 0; i < listeners.size(); i++)
            {
                listeners.get(i).onScoreChanged(nation, average, newAverage);
            }
        }
    }

    /**
     * Retourne si le joueur peut changer l'opinion pour cette nation.
     *
     * @param entity L'entité du joueur.
     *
     * @return une constante STATE_OK si le vote est réalisable, STATE_VOTE_IN_PROGRESS s'il est impossible de
     *         voter car un vote est deja en cours, STATE_NOT_VOTED si le joueur n'a pas encore donne son avis sur
     *         cette nation, ou STATE_NO_GOVERNOR si personne n'est au pouvoir.
     */
    public int getVoteBlockReason(EntityDescriptor entity)
    {
        Voter voter = entity.getOwner();
        Opinion opinion = voter.getOpinion();

        // The order of checks decides which reason is reported. A vote in progress wins over all
        // others, and the governor is checked last. Unlike applyOpinion, this does not guard
        // against a null entity.
        if (nation.isVoteInProgress())
            return STATE_VOTE_IN_PROGRESS;

        if (voter.getVoteRecord().lacks(nation.getRegistry().getId()))
            return STATE_NOT_VOTED;

        if (opinions.get(opinion.id) <= 0)
            return STATE_NOT_VOTED;

        if (voter.getNation().getGovernment().getGovernor() == null)
            return STATE_NO_GOVERNOR;

        return STATE_OK;
    }

    /**
     * Ajoute manuellement un ensemble d'opinions au sein de la nation.
     *
     * @param batch Un ensemble d'opinions decodees.
     */
    public void addOpinions(OpinionBatch batch)
    {
        // Does not notify listeners, so balance stays stale until the next rebuild.
        opinions.apply(new OpinionSetter(batch));
    }

    /**
     * Applique manuellement un ensemble d'opinions au sein de la nation.
     *
     * @param batch Un ensemble d'opinions decodees.
     */
    public void applyOpinions(OpinionBatch batch)
    {
        for (int i = 0, size = batch.entries.size(); i < size; i++)
        {
            OpinionEntry entry = batch.entries.get(i);
            // put overwrites the count for each key in the batch. Keys not in the batch keep their
            // counts.
            opinions.put(entry.topicId, entry.value);
        }

        notifyListeners();
    }

}
