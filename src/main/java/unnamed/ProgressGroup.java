package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson; a key missing from the JSON leaves its field at 0, null or false.
 */
public final class ProgressGroup {
   /**
    * JSON keys differ from field names: "id" fills priority and "label" fills the name.
    */
   @SerializedName("id")
   private int priority;
   @SerializedName("label")
   private String m_name;
   @SerializedName("completed")
   private boolean completed;

   public int getPriority() {
      return this.priority;
   }

   public String getName() {
      return this.m_name;
   }

   public boolean isCompleted() {
      return this.completed;
   }
}
