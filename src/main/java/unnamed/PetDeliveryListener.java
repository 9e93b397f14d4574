/*
 * Acts only on result code 8: it sends a DeliveryRequest carrying the item id and the pet's info
 * id, then passes the pet and item to PetManager.deliverPet. Every other code is ignored.
 */
package unnamed;

class PetDeliveryListener implements ResponseListener {
    final InventoryItem item;

    final CharacterSheet pet;

    final PetManager petManager;

    PetDeliveryListener(PetManager petManager, InventoryItem item, CharacterSheet pet) {
        this.petManager = petManager;
        this.item = item;
        this.pet = pet;
    }

    @Override
    public void onResult(int result, String info) {
        if (result == 8) {
            DeliveryRequest request = new DeliveryRequest();
            request.setItemId(this.item.getId());
            request.setPetId(this.pet.getInfo().getId());
            GameContext.getInstance().getPacketSender().send(request);
            PetManager.deliverPet(this.petManager, this.pet, this.item);
        }
    }
}
