package unnamed;

/**
 * La classe Dimensioned fournit une interface supplémentaire pour la définition des dimensions d'un
 * objet ayant une extension. La méthode getWidth() doit retourner la largeur de l'objet, et
 * getHeight() sa hauteur.
 */
public interface Dimensioned {

   /**
    * Retourner la largeur de l'objet.
    * 
    * @return largeur de l'objet
    */
   public abstract int getWidth();

   /**
    * Retourner la hauteur de l'objet.
    * 
    * @return hauteur de l'objet
    */
   public abstract int getHeight();

}
