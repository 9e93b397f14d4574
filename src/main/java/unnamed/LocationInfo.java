/*
 * Gson model for a location payload with state, country, currency and status strings. Gson fills
 * the private fields by their serialized names, and any field absent from the JSON stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LocationInfo {
    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;
    @SerializedName("currency")
    private String currency;
    
    @SerializedName("status")
    private String status;

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }
    
    public String getStatus() {
    	return status;
    }

}
