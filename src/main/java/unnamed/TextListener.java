/*
 * Callback that receives one String value through onText.
 */
package unnamed;

public interface TextListener {

    void onText(String value);

}
