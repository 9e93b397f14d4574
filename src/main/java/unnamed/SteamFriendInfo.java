/*
 * Singleton data provider that exposes the Steam user name, avatar icon, hint flag and connection
 * flag as named fields. The name is read live from the friends handler. The flags are stored here
 * and fire a property change when set. The avatar is requested once through AvatarImageLoader with
 * an AvatarLoadCallback that is handed this object.
 */
package unnamed;

import com.bratenor.steam.client.friends.AvatarImageLoader;
import com.bratenor.steam.client.friends.AvatarType;
import com.bratenor.steam.client.friends.SteamFriendsHandler;

import org.jetbrains.annotations.Nullable;

public class SteamFriendInfo extends BaseDataProvider {
   public static final SteamFriendInfo INSTANCE = new SteamFriendInfo();
   public static final String USER_NAME = "userName";
   public static final String AVATAR_ICON_URL = "avatarIconUrl";
   public static final String HINT_ACTIVATED = "hintActivated";
   public static final String CONNECTED = "connected";
   public static final String[] FIELDS = {USER_NAME, AVATAR_ICON_URL, HINT_ACTIVATED, CONNECTED};
   private boolean hintActivated;
   private boolean connected;
   /**
    * Not assigned in this class; getAvatarIcon returns it as soon as it is non-null.
    */
   Node avatar;
   /**
    * Stops the avatar request from being issued twice; nothing in this class resets it.
    */
   private boolean avatarRequested;

   @Override
   public String[] getFields() {
      return FIELDS;
   }

   @Override
   @Nullable
   public Object getFieldValue(String fieldName) {
      if ("userName".equals(fieldName)) {
         SteamFriendsHandler handler = ShopConnection.INSTANCE.getFriendsHandler();
         // Null when there is no friends handler.
         return handler != null ? handler.getPersonaName() : null;
      } else if ("hintActivated".equals(fieldName)) {
         return this.hintActivated;
      } else if ("connected".equals(fieldName)) {
         return this.connected;
      } else {
         if (fieldName.equals("avatarIconUrl")) {
            return this.getAvatarIcon();
         } else {
            return null;
         }
      }
   }

   public void setHintActivated(boolean hintActivated) {
      this.hintActivated = hintActivated;
      // Listeners are notified after the field changes, so getFieldValue already returns the new
      // value.
      PropertyBus.getInstance().firePropertyValueChanged(this, "hintActivated");
   }

   public void setConnected(boolean connected) {
      this.connected = connected;
      PropertyBus.getInstance().firePropertyValueChanged(this, "connected");
   }

   public Node getAvatarIcon() {
      if (this.avatar != null) {
         return this.avatar;
      } else {
         if (!this.avatarRequested) {
            AvatarImageLoader.INSTANCE.getFriendAvatar(new AvatarLoadCallback(this, ShopConnection.INSTANCE.getSteamID(), AvatarType.MEDIUM));
            this.avatarRequested = true;
         }

         // Returns null while no avatar is set, including right after the first request.
         return null;
      }
   }
}
