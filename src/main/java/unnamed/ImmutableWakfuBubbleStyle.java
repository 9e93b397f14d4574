/*
 * reset and transform do nothing, and getWakfuBubbleStyleTransformer pairs a new
 * ChatBubbleRenderer with the given string.
 */
package unnamed;

public class ImmutableWakfuBubbleStyle extends Adviser {

    public static final String TAG = "immutableWakfuBubble";

    @Override
    protected void reset() {
    }

    @Override
    protected void transform() {
    }

    protected ObjectPair<BubbleStyleKey, String> getWakfuBubbleStyleTransformer(String str) {
        ObjectPair objectPair = new ObjectPair();
        ChatBubbleRenderer chatBubbleRenderer = new ChatBubbleRenderer();
        objectPair.setFirst(chatBubbleRenderer);
        objectPair.setSecond(str);
        return objectPair;
    }
}
