package unnamed;

/**
 * Interface qui représente les objets possédant l'état binaire visible/invisible
 */
public interface Showable {

   /**
    * Affiche l'objet
    */
   void show();


   /**
    * Cache l'objet
    */
   void hide();
}
