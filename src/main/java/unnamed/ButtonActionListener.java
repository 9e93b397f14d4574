/*
 * Listens for responses from a guild dialog option and, on action type 2, sends the option's
 * label, the dialog model's id and the option's current boolean value to the network.
 */
package unnamed;

class ButtonActionListener implements ResponseListener {
   final String label;
   final BooleanOption setting;
   final GuildDialog owner;

   ButtonActionListener(GuildDialog owner, String label, BooleanOption setting) {
      this.owner = owner;
      this.label = label;
      this.setting = setting;
   }

   @Override
   public void handle(int actionType, String command) {
      // Every other action type is ignored, so nothing is sent.
      if (actionType == 2) {
         OptionChangeMessage packet = new OptionChangeMessage(this.label, this.owner.model.getId(), this.setting.getBooleanValue());
         GameContext.getInstance().getNetwork().send(packet);
      }

   }
}
