package unnamed;

import org.apache.log4j.Logger;

/**
 * {@link AbstractCache} est un état rassemblant une progression, des compteurs de résultats
 * et un ensemble d'identifiants. Les instances sont gérées par un pool.
 */
class AbstractCache implements Releasable {

    /**
     * Permet de logger
     */
    private static final Logger LOG = Logger.getLogger(AbstractCache.class);

    /**
     * Permet de gérer le pool d'objet de la méthode checkOut
     */
    private static final NamedPool POOL = new NamedPool(new PoolFactory());

    /**
     * Le type de l'état.
     */
    private int type;
    /**
     * La progression.
     */
    private long progress;
    /**
     * Le nombre de résultats principaux.
     */
    private int primaryCount;
    /**
     * Le nombre de résultats secondaires.
     */
    private int secondaryCount;
    /**
     * Le nombre de réussites.
     */
    private int successCount;
    /**
     * Le nombre d'échecs.
     */
    private int failureCount;
    /**
     * Les identifiants enregistrés.
     */
    private final IdSet seenIds = new IdSet();

    /**
     * Constructeur donnant la possibilite d'instancier un objet sans type initial.
     */
    AbstractCache() {

    }

    /**
     * Constructeur permettant de construire un nouvel objet d'état.
     *
     * @param type le type de l'état.
     */
    protected AbstractCache(int type) {
        this.type = type;
    }

    /**
     * Recupere la progression.
     *
     * @return la progression.
     */
    long getProgress() {
        return this.progress;
    }

    /**
     * Récupere le nombre de résultats principaux.
     *
     * @return le nombre de résultats principaux.
     */
    public int getPrimaryCount() {
        return this.primaryCount;
    }

    /**
     * Incrémente le nombre de résultats principaux.
     */
    void incrementPrimary() {
        this.primaryCount++;
    }

    /**
     * Retourne le nombre de réussites.
     *
     * @return le nombre de réussites.
     */
    public int getSuccessCount() {
        return this.successCount;
    }

    /**
     * Récupere le nombre de résultats secondaires.
     *
     * @return le nombre de résultats secondaires.
     */
    public int getSecondaryCount() {
        return this.secondaryCount;
    }

    /**
     * Ajoute un resultat.
     *
     * @param success {@code true} pour compter une réussite, {@code false} pour compter un résultat secondaire.
     */
    void recordOutcome(final boolean success) {
        // A false outcome counts as secondary, not as a failure. Failures only grow through
        // incrementFailure.
        if (success) {
            this.successCount++;
        } else {
            this.secondaryCount++;
        }
    }

    /**
     * Récupere le failureCount.
     *
     * @return le failureCount.
     */
    public int getFailureCount() {
        return this.failureCount;
    }

    /**
     * Incrémente le nombre d'échecs.
     */
    void incrementFailure() {
        this.failureCount++;
    }

    /**
     * Augmente la progression.
     *
     * @param progressDelta la progression à ajouter, le total ne peut pas excéder la limite (100).
     * @return la progression totale.
     */
    long addProgress(final long progressDelta) {
        // Vérifie que la progression ne dépasse pas la limite
        if (BitUtils.toPercent(this.progress + progressDelta) >= 100) {
            // The sum is checked as a percentage first. When it reaches 100 or more, progress is
            // pinned to the value fromPercent gives for 100, so repeated calls cannot push it past
            // the limit.
            this.progress = BitUtils.fromPercent((short) 100);
        } else {
            this.progress += progressDelta;
        }
        return this.progress;
    }

    /**
     * Ajoute l'identifiant sur l'ensemble des identifiants
     *
     * @param id l'identifiant
     * @return le résultat de l'ajout
     */
    public boolean addSeenId(final int id) {
        return this.seenIds.add(id);
    }

    /**
     * Teste l'existence de l'identifiant sur l'ensemble des identifiants
     *
     * @param id l'identifiant
     * @return {@code true} si l'identifiant est présent
     */
    boolean containsSeenId(final int id) {
        return this.seenIds.contains(id);
    }

    /**
     * Restaure un état depuis une sauvegarde.
     *
     * @param snapshot la sauvegarde.
     * @return l'objet d'état restauré.
     */
    static AbstractCache fromSnapshot(final CacheEntry snapshot) {
        // The instance comes from the pool, so the caller owns it and should hand it back with
        // release.
        final AbstractCache cache = AbstractCache.checkOut(snapshot.type);
        cache.progress = snapshot.progress;
        final OutcomeCounters counters = snapshot.counters;
        final PrimaryCounter primary = counters.primary;
        final SecondaryCounter secondary = counters.secondary;
        final CounterState success = counters.success;
        final FailureCounter failure = counters.failure;
        // A missing counter reads as 0. This mirrors toSnapshot, which leaves counters out when
        // they are not positive.
        cache.primaryCount = primary != null ? primary.counter : 0;
        cache.secondaryCount = secondary != null ? secondary.counter : 0;
        cache.successCount = success != null ? success.counter : 0;
        cache.failureCount = failure != null ? failure.counter : 0;
        for (int i = 0; i < snapshot.recipes.size(); i++) {
            cache.seenIds.add(snapshot.recipes.get(i).recipeId);
        }
        return cache;
    }

    /**
     * Sauvegarde l'état.
     *
     * @return la sauvegarde.
     */
    CacheEntry toSnapshot() {
        final CacheEntry s = new CacheEntry();
        s.type = this.type;
        s.progress = this.progress;
        final OutcomeCounters counters = s.counters;
        // Only positive counts are written. A zero count, or the -1 left by invalidate, leaves the
        // field null and comes back as 0 after fromSnapshot.
        if (this.primaryCount > 0) {
            counters.primary = new PrimaryCounter();
            counters.primary.counter = this.primaryCount;
        }
        if (this.secondaryCount > 0) {
            counters.secondary = new SecondaryCounter();
            counters.secondary.counter = this.secondaryCount;
        }
        if (this.successCount > 0) {
            counters.success = new CounterState();
            counters.success.counter = this.successCount;
        }
        if (this.failureCount > 0) {
            counters.failure = new FailureCounter();
            counters.failure.counter = this.failureCount;
        }
        // Each id in the set becomes one recipe entry, which fromSnapshot adds back to seenIds.
        final IntArrayIterator ids = this.seenIds.intIterator();
        while (ids.hasNext()) {
            final RecipeIdData recipe = new RecipeIdData();
            recipe.recipeId = ids.next();
            s.recipes.add(recipe);
        }
        return s;
    }

    /**
     * Récupère une instance depuis le pool.
     *
     * @param type le type de l'état.
     * @return une instance de cet objet.
     */
    static AbstractCache checkOut(final int type) {
        AbstractCache o;
        try {
            // If borrowing fails, the error is logged and a fresh instance is used instead, so
            // checkOut never returns null. The type is set on both paths.
            o = (AbstractCache) AbstractCache.POOL.borrow();
        } catch (Exception e) {
            AbstractCache.LOG.error(
                    "Erreur lors d'un checkout de " + AbstractCache.class, e);
            o = new AbstractCache();
        }
        o.type = type;
        return o;
    }

    /**
     * Libère cette instance en la remettant dans le pool de ressources.
     */
    @Override
    public void release() {
        try {
            // If giving the instance back fails, it is invalidated. Any later read then shows -1
            // instead of the old counts.
            AbstractCache.POOL.giveBack(this);
        } catch (Exception e) {
            AbstractCache.LOG.error(
                    "Erreur lors d'un release de " + AbstractCache.class, e);
            AbstractCache.this.invalidate();
        }
    }

    /**
     * Réinitialise l'instance en la remettant dans l'état original.
     */
    @Override
    public void reset() {
        // Puts every field back to its constructed state, with type 0 and an empty id set.
        this.type = 0;
        this.progress = 0;
        this.primaryCount = 0;
        this.successCount = 0;
        this.secondaryCount = 0;
        this.failureCount = 0;
        this.seenIds.clear();
    }

    /**
     * Invalide l'instance.
     */
    @Override
    public void invalidate() {
        // -1 marks an instance that must not be read. The id set is emptied as in reset.
        this.type = -1;
        this.progress = -1;
        this.primaryCount = -1;
        this.successCount = -1;
        this.secondaryCount = -1;
        this.failureCount = -1;
        this.seenIds.clear();
    }
}
