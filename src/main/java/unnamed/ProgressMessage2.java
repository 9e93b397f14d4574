/*
 * Gson-mapped progress message: the JSON keys _msg_id, progress, eta and groups fill the fields,
 * and keys absent from the JSON leave their field at its Java default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public final class ProgressMessage2 {
    @SerializedName("_msg_id")
    private String msgId;
    @SerializedName("progress")
    private double progress;
    @SerializedName("eta")
    private double eta;
    @SerializedName("groups")
    private ProgressGroup[] groups;

    public String getId() {
        return this.msgId;
    }

    public double getProgress() {
        return this.progress;
    }

    public double getEta() {
        return this.eta;
    }

    public List<ProgressGroup> getGroups() {
        // Returns a fixed-size view over the array; it throws if groups was missing from the JSON.
        return Arrays.asList(this.groups);
    }
}
