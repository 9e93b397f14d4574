/*
 * After the base handler updates a member's guild points, posts a guild chat notice with the
 * change when the points moved and the member is the local character.
 */
package unnamed;

public class GuildPointsChatNotifier extends GuildMemberEventHandler {
   public GuildPointsChatNotifier(Companion fight) {
      super(fight);
   }

   @Override
   public void updatePoints(long memberId, int points) throws PayloadException {
      GuildMember member = this.getGuild().getSkillById(memberId);
      // Points are read from the same member object before and after the base update. A change
      // from 10 to 15 sends 5 as the message argument, and a drop gives a negative number.
      int pointsBefore = member.getGuildPoints();
      super.updatePoints(memberId, points);
      int pointsAfter = member.getGuildPoints();
      if(pointsBefore != pointsAfter) {
         // only the local character is notified
         if(member.getId() != DialogManager.getInstance().getLocalCharacter().getId()) {
            return;
         }

         String message = LocalizationManager.getInstance().getString("guild.chatPointsGain", new Object[]{Integer.valueOf(pointsAfter - pointsBefore)});
         Notice notice = new Notice(LocalizationManager.getInstance().getString("chat.pipeName.guild"), message);
         notice.setLevel(4);
         ChatCommandManager.getInstance().send(notice);
      }

   }
}
