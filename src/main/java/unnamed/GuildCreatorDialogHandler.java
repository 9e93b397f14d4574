package unnamed;

class GuildCreatorDialogHandler implements TextListener {
   final GuildDialog owner;

   GuildCreatorDialogHandler(GuildDialog owner) {
      this.owner = owner;
   }

   @Override
   public void onText(String actionCommand) {
      // Only the "guildCreatorDialog" dialog closing removes the guild dialog frame.
      if (actionCommand.equals("guildCreatorDialog")) {
         GameContext.getInstance().removeFrame(GuildDialog.getFrame());
      }

   }
}
