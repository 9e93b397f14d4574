/*
 * Gson-mapped RPC reply exposing the JSON fields result, params and error through getters; the
 * private no-argument constructor leaves instance creation to reflective deserialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class RpcResponse {
   @SerializedName("result")
   private String result;
   @SerializedName("params")
   private LocationInfo params;
   @SerializedName("error")
   private RpcError error;

   private RpcResponse() {
   }

   String getResult() {
      return this.result;
   }

   LocationInfo getParams() {
      return this.params;
   }

   RpcError getError() {
      return this.error;
   }
}
