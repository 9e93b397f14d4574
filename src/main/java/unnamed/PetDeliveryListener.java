package unnamed;

class PetDeliveryListener implements ActionListener2 {
    final InventoryItem player;

    final CharacterSheet pet;

    final PetManager petManager;

    PetDeliveryListener(PetManager petManager, InventoryItem player, CharacterSheet pet) {
        this.petManager = petManager;
        this.player = player;
        this.pet = pet;
    }

    @Override
    public void onResult(int result, String info) {
        // Only result code 8 sends a delivery; every other result is ignored.
        if (result == 8) {
            DeliveryRequest request = new DeliveryRequest();
            request.setItemId(this.player.getId());
            request.setPetId(this.pet.getInfo().getId());
            // The request is sent to the server before the local delivery is applied.
            GameContext.getInstance().getPacketSender().send(request);
            PetManager.deliverPet(this.petManager, this.pet, this.player);
        }
    }
}
