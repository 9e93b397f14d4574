/*
 * Acceptor that calls update on each pet it is given and always returns true.
 */
package unnamed;

class PetVisitProcessor implements Acceptor<Pet> {
    final PetManager petManager;

    PetVisitProcessor(PetManager petManager) {
        this.petManager = petManager;
    }

    @Override
    public boolean process(Pet pet) {
        pet.update();
        return true;
    }
}
