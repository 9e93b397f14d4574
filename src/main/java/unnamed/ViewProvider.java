package unnamed;

/**
 * Supplies the view used to display the implementing element.
 */
public interface ViewProvider {

    /**
     * Méthode chargée de fournir les vues.
     *
     * @return La vue de l'élément appelant.
     */
	View getView();
	
}
