/*
 * Supplier that builds a new PetLastMealDateChange on each get call.
 */
package unnamed;

class MealDateChangePoolFactory implements Supplier<PetLastMealDateChange>
{
    @Override
    public PetLastMealDateChange get() {
        return new PetLastMealDateChange();
    }
}
