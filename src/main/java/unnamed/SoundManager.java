package unnamed;

/**
 * Point d'abstraction pour le lecteur audio lors de l'utilisation des blocs
 * xulor. Pour définir quel objet implémente l'interface il suffit juste d'un
 * appel à la méthode
 * {@link SoundManager#setDelegate(XulorSoundManagementDelegate)}.
 * 
 * @see XulorSoundManagementDelegate
 */
public class SoundManager {

    /**
     * Instance du singleton
     */
    private static final SoundManager INSTANCE = new SoundManager();

    /**
     * Délégué sur l'api de lecture audio.
     */
    private XulorSoundManagementDelegate delegate;

    /**
     * Constructeur d'une instance standard
     */
    private SoundManager() {
    }

    /**
     * Obtenir l'instance
     * 
     * @return L'instance unique
     */
    public static SoundManager getInstance() {
        // One instance per class loader, created eagerly; every caller shares the same delegate.
        return INSTANCE;
    }

    /**
     * Définir quel objet gère la lecture audio
     * 
     * @param delegate
     *        Objet gérant la lecture audio
     */
    public void setDelegate(XulorSoundManagementDelegate delegate) {
        // Replaces any previous delegate; passing null sends every later call down the no-delegate
        // path.
        this.delegate = delegate;
    }

    /**
     * Lance le son pour l'interaction: un clic
     */
    public void click() {
        // With assertions enabled a missing delegate fails here; without them the call is silently
        // skipped.
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.click();
    }

    /**
     * Lance le son pour l'interaction: une ouverture
     */
    public void playOpen() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.playOpen();
    }

    /**
     * Lance le son pour l'interaction: une fermeture
     */
    public void playClose() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.playClose();
    }

    /**
     * Lance le son pour l'interaction: une erreur
     */
    public void playError() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.playError();
    }

    /**
     * Lance le son pour l'interaction: une validation
     */
    public void playValidate() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.playValidate();
    }

    /**
     * Lance le son pour l'interaction: une survole
     */
    public void playHover() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.playHover();
    }

    /**
     * Lance le son pour l'interaction: un évènement rollOver
     */
    public void rollOver() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.rollOver();
    }

    /**
     * Lance le son pour l'interaction: une frappe clavier
     */
    public void playTyping() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.playTyping();
    }

    /**
     * Lance le son pour l'interaction: une annulation
     */
    public void playCancel() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            this.delegate.playCancel();
    }

    /**
     * Joue le son après le nombre de ms spécifié.
     */
    public void playAfter(long miliseconds) {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        // The delay is handed to the delegate as given; no range check is done here.
        if (this.delegate != null)
            this.delegate.playAfter(miliseconds);
    }

    /**
     * Retourne l'id du son courant
     */
    public int getSoundId() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        // Without a delegate this returns -1, so callers must treat -1 as "no sound".
        if (this.delegate != null)
            return this.delegate.getSoundId();

        // Pas de délégué
        return -1;
    }

    /**
     * Retourne le numero de canal attache au son
     */
    public int getChannel() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        // Same -1 convention as getSoundId when no delegate is set.
        if (this.delegate != null)
            return this.delegate.getChannel();
        else
            return -1;
    }

    /**
     * Retourne l'état du son (-1 sans délégué)
     */
    public int getState() {
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            return this.delegate.getState();
        else
            return -1;
    }

    public int getDuration() {
        // Duration also falls back to -1 without a delegate, asserting first like the other
        // methods.
        assert this.delegate != null : "XulorSoundManagementDelegate non défini";

        if (this.delegate != null)
            return this.delegate.getDuration();
        else
            return -1;

    }

}
