package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * The connection screen tries its proxies in turn through the proxy connector: the first that
 * answers keeps the screen connecting (state 20); when none answers the screen says so.
 */
class CoreProxyConnectionTest {

   /**
    * Counts onProxyUnavailable calls; the other screen callbacks do nothing here.
    */
   private static final class Screen extends ConnectionScreen {
      int unavailable;

      @Override
      protected void onProxyUnavailable() {
         ++this.unavailable;
      }

      @Override
      protected void onNormalConnect() {
      }

      @Override
      protected void onReconnectConnect() {
      }

      @Override
      protected void onWorldSelection() {
      }

      @Override
      protected void onQuitRequest() {
      }
   }

   /**
    * A connector with a handler, a message decoder, and register and unregister hooks that do
    * nothing.
    */
   private static ProxyClientConnector connector() {
      final ProxyClientConnector connector = new ProxyClientConnector();
      connector.setListener(new PooledInstanceFactory<VicinityDebugHandler>() {
         @Override
         public VicinityDebugHandler create() {
            return new VicinityDebugHandler() {
            };
         }
      });
      connector.setChannelHandler(new MessageDecoder());
      connector.setProxyInfo(new EventsHandler() {
         @Override
         public void register(final Object key, final NioConnection connection) {
         }

         @Override
         public void unregister(final Object key, final NioConnection connection) {
         }
      });
      return connector;
   }

   /**
    * The port was free and is closed again once this returns, so a connection to it is expected to
    * fail.
    */
   private static int closedPort() throws Exception {
      try (ServerSocket socket = new ServerSocket(0)) {
         return socket.getLocalPort();
      }
   }

   @Test
   void firstAnsweringProxyIsKeptAndNoneAnsweringIsReported() throws Exception {
      final Screen screen = new Screen();
      try (ServerSocket proxy = new ServerSocket(0)) {
         final ProxyList proxies = new ProxyList();
         // The failing proxy is listed first, so the screen has to move on to the second.
         proxies.add(new ProxyInfo("127.0.0.1", closedPort()));
         proxies.add(new ProxyInfo("127.0.0.1", proxy.getLocalPort()));
         screen.setProxyList(proxies);
         assertTrue(screen.connectThroughProxies(connector()));
         // Accepting shows the connection reached the second proxy.
         try (Socket accepted = proxy.accept()) {
            // 20 means the screen is still connecting, and no proxy was reported unavailable.
            assertEquals(20, screen.getState());
            assertEquals(0, screen.unavailable);
         }
      }

      final ProxyList none = new ProxyList();
      none.add(new ProxyInfo("127.0.0.1", closedPort()));
      screen.setProxyList(none);
      // With no proxy answering the call gives false, the state falls back to 0 and the screen is
      // told once.
      assertFalse(screen.connectThroughProxies(connector()));
      assertEquals(0, screen.getState());
      assertEquals(1, screen.unavailable);
   }
}
