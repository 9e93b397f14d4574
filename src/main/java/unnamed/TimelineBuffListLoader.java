/*
 * Processes timeline buff list binary data through DataManager with a record handler given this
 * loader, and takes its name from a localized string.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.TimelineBuffListBinaryData;

import org.apache.log4j.Logger;

public final class TimelineBuffListLoader implements ContentLoader {
   static final Logger log = Logger.getLogger(TimelineBuffListLoader.class);

   @Override
   public String getName() {
      return LocalizationManager.getInstance().getString("contentLoader.timeline.buff.list");
   }

   @Override
   public void load(LoaderRegistry visitor) {
      // Any exception is logged and swallowed, so the loader still registers with the visitor when
      // loading fails.
      try {
         DataManager.getInstance().process(new TimelineBuffListBinaryData(), new TimelineBuffRecordHandler(this));
      } catch (Exception e) {
         log.error("", e);
      }

      visitor.register(this);
   }
}
