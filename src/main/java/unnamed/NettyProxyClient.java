/*
 * ProxyConnector that, on each connect call, builds a new ClientConnection from the stored entity
 * pool, decoder and events handler. The three setters must therefore be called before connect.
 */
package unnamed;

import org.apache.log4j.Logger;

public class NettyProxyClient implements ProxyConnector {

  private static final Logger LOGGER = Logger.getLogger(NettyProxyClient.class);

  /**
   * Pool d'entités réseau
   */
  private PooledInstanceFactory<? extends ConnectionEntity> entityPool;
  /**
   * Système de réception de messages
   */
  private EventDecoder decoder;
  /**
   * Event handler
   */
  private EventsHandler eventsHandler;

  @Override
  public boolean connect(String ip, int port) {
    // The connection object is not stored; each call creates a fresh one around a new EntityPool
    // wrapper.
    ClientConnection networkClient = new ClientConnection(ip, port, DecoderFactory.CLIENT_SERVER, new EntityPool(entityPool), eventsHandler);
    networkClient.addDecoder(decoder);

    try {
      // Returns the connection's own result; an InterruptedException is logged and reported as
      // false.
      return networkClient.connect(true, false);
    } catch (InterruptedException e) {
      LOGGER.warn("Uable to connect to " + ip + ':' + port, e);
    }

    return false;
  }

  @Override
  public void setEntityPool(PooledInstanceFactory<VicinityDebugHandler> inEntityPool) {
    entityPool = inEntityPool;
  }

  @Override
  public void setDecoder(BaseDecoder inDecoder) {
    decoder = inDecoder;
  }

  @Override
  public EventsHandler getEventsHandler() {
    return eventsHandler;
  }

  @Override
  public void setEventsHandler(EventsHandler inEventsHandler) {
    this.eventsHandler = inEventsHandler;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("ProxyNettyClient{");
    sb.append("m_proxyDecoder=").append(decoder);
    // Prints the pool's class rather than the pool itself.
    sb.append(", m_proxyEntityPool=").append(entityPool.getClass());
    sb.append(", m_proxyEventsHandler=").append(eventsHandler);
    sb.append('}');
    return sb.toString();
  }
}
