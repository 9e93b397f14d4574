/*
 * Contract for receiving a scene handler and a graphics environment holder, a finish callback, and
 * add/remove pairs for message, text, unload and load listeners. Unload listeners are
 * TextListeners, while load listeners are MessageListeners.
 */
package unnamed;

public interface SceneEventListener {

  void setSceneHandler(SceneHandler handler);

  void setGraphicsEnvironmentHolder(GraphicsEnvironmentHolder handler);

  void onFinished();

  void addMessageListener(MessageListener listener);

  void removeMessageListener(MessageListener listener);

  void addTextListener(TextListener listener);

  void removeTextListener(TextListener listener);

  void addUnloadListener(TextListener listener);

  void removeUnloadListener(TextListener listener);

  void addLoadListener(MessageListener listener);

  void removeLoadListener(MessageListener listener);

}
