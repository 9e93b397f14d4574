/*
 * Message categories, each bound to one display handler instance that is created when the enum
 * loads and shared by every use of that constant.
 */
package unnamed;

public enum InfoType {
   SYS_INFO(new NotificationMessageContainer()),
   ADMIN_INFO(new AdminMessageContainer()),
   AMBIENCE_ZONE_INFO(new AmbienceZoneContainer()),
   AMBIENCE_ZONE_INFO_2(new AmbienceZoneContainer2()),
   WORLD_INFO(new MessageContainerWindow()),
   FIGHT_INFO(new FightInfoContainer()),
   CHALLENGE(new ChallengeFightBanner());

   private final BlockingMessageDisplay handler;

   private InfoType(BlockingMessageDisplay handler) {
      this.handler = handler;
   }

   public BlockingMessageDisplay getHandler() {
      return this.handler;
   }
}
