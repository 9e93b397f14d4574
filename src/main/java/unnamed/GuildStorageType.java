/*
 * Guild storage kinds, each with a byte id that serves as the suffix for its localization and icon
 * lookups.
 */
package unnamed;

public enum GuildStorageType {
   HAVEN_BAG(0), GUILD(1), HOUSE(2), MANSION(3), THIEF(4);
   private final byte typeId;

   private GuildStorageType(final int id) {
      typeId = MathUtil.toByte(id);
   }

   public String getName() {
      // The key is built from the id, so THIEF reads "guild.storage.type.4".
      return LocalizationManager.getInstance().getString("guild.storage.type." + typeId);
   }

   public String getIconPath() {
      // Passes "guildStorageTypeIconsPath", "defaultIconPath" and the id to getStringOrDefault.
      return Messages.getInstance().getStringOrDefault("guildStorageTypeIconsPath", "defaultIconPath", typeId);
   }

   public String getUnlockShortDescription() {
      return LocalizationManager.getInstance().getString("guild.storage.unlock.shortDescription." + typeId);
   }

   public String getUnlockLongDescription() {
      return LocalizationManager.getInstance().getString("guild.storage.unlock.longDescription." + typeId);
   }
}
