/*
 * Binding an event stores it, starts the icon download and registers the provider on the
 * PropertyBus under its three keys. getFieldValue then answers those keys from the bound event and
 * from the RemoteImage built for its icon.
 */
package unnamed;

/**
 * Supplies a AlmanacEvent's name, description and icon url by field key.
 */
public class MerydFieldProvider extends BaseDataProvider implements FieldListener {
   public static final String NAME_KEY = "merydName";
   public static final String DESC_KEY = "merydDesc";
   public static final String ICON_URL_KEY = "merydIconUrl";
   /**
    * Stays null until bind is called, and while it is null every field reads as null.
    */
   private AlmanacEvent source;
   /**
    * Built by loadIcon only when the event has an icon url; until then the icon field reads as
    * null.
    */
   private RemoteImage iconImage;

   public void bind(AlmanacEvent source) {
      this.source = source;
      // The icon is set up before registering, so when the event has a url the image already
      // exists by the time the bus learns the keys.
      this.loadIcon();
      PropertyBus.getInstance().register(this, "merydName", "merydDesc", "merydIconUrl");
   }

   @Override
   public String[] getFields() {
      return null;
   }

   @Override
   public Object getFieldValue(String field) {
      // Once an event is bound, a null field throws NullPointerException from field.equals, and an
      // unknown key returns null.
      if (this.source == null) {
         return null;
      } else if (field.equals("merydName")) {
         return this.source.getName();
      } else if (field.equals("merydDesc")) {
         return this.source.getDescription();
      } else {
         if (field.equals("merydIconUrl")) {
            return this.iconImage == null ? null : this.iconImage.getUrl();
         } else {
            return null;
         }
      }
   }

   private void loadIcon() {
      if (this.source != null) {
         String iconUrl = this.source.getIconUrl();
         if (iconUrl != null) {
            String localUrl = UrlHelper.normalize(UrlHelper.resolve(iconUrl));
            this.iconImage = new RemoteImage(null, localUrl, "merydIconUrl", this);
            // the download is keyed by the original url, the image keeps the normalized one
            AlmanachDataDownloader.INSTANCE.download(iconUrl, this.iconImage);
         }
      }
   }

   @Override
   public void onFieldChanged(String field, String value) {
      // Registers this provider for whatever field name is passed, in addition to the three keys
      // registered by bind.
      PropertyBus.getInstance().register(this, field);
   }
}
