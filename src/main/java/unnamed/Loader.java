/*
 * Sends view-provider requests to a SOAP service one at a time. Requests queue in pendingRequests
 * under a lock; only the head is in flight, and each response or error hands it to the callback,
 * removes it and sends the next. A request equal to one already queued is not sent again: the
 * callback gets it at once with no response. Headers set through setHeaders go with every request
 * sent after that call.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Loader<T extends ViewProvider, U extends TypedHandler<T>> implements HttpActionCallback
{
   private static final Logger LOGGER;
   private final Object lock;
   private final String serviceUrl;
   private final U callback;
   private final ArrayList<T> pendingRequests;
   private Map<String, List<String>> headers;
   
   public Loader(final String soapServiceUrl, final U callback)
   {
      super();
      this.lock = new Object();
      this.pendingRequests = new ArrayList<T>();
      this.serviceUrl = soapServiceUrl;
      this.callback = callback;
   }
   
   protected void setHeaders(final Map<String, List<String>> headers)
   {
      this.headers = headers;
   }
   
   public void enqueue(final T request)
   {
      synchronized(this.lock)
      {
         Loader.LOGGER.info(("[" + this.getClass().getSimpleName() + "] Envoi de requ\u00eate : " + request.toString()));
         if(this.pendingRequests.contains(request))
         {
            Loader.LOGGER.info(("[" + this.getClass().getSimpleName() + "] Requ\u00eate d\u00e9j\u00e0 en cours, on arr\u00eate :" + request.toString()));
            this.callback.handle(request);
            return;
         }
         // Only an empty queue starts a send; otherwise the request waits until processNext
         // reaches it after the earlier ones finish.
         final boolean sendForProcess = this.pendingRequests.isEmpty();
         this.pendingRequests.add(request);
         if(sendForProcess)
         {
            this.sendRequest(request);
         }
      }
   }
   
   protected void sendRequest(final ViewProvider vp)
   {
      final SoapMessage msg = new SoapMessage(this.serviceUrl);
      msg.setBody(vp.getView());
      try
      {
         final HttpAction httpAction = new HttpAction(msg, new URL(this.serviceUrl), this, this.headers);
         httpAction.execute();
      }
      catch(MalformedURLException e)
      {
         // A send that fails before any response is treated as finished: the head is dropped and
         // the next one sent, which recurses through a run of failing requests.
         Loader.LOGGER.warn(("Erreur : " + e.getMessage()));
         this.processNext();
      }
      catch(IOException e2)
      {
         Loader.LOGGER.warn(("Erreur : " + e2.getMessage()));
         this.processNext();
      }
   }
   
   private void processNext()
   {
      // Returns on an empty queue; otherwise removes the finished head, relying on the request in
      // flight being at index 0.
      if(this.pendingRequests.isEmpty())
      {
         return;
      }
      this.pendingRequests.remove(0);
      if(!this.pendingRequests.isEmpty())
      {
         this.sendRequest(this.pendingRequests.get(0));
      }
   }
   
   @Override
   public void onSelect(final SoapMessage response)
   {
      synchronized(this.lock)
      {
         // The response is paired with the head request, which holds because only one request is
         // in flight at a time.
         this.callback.handle(response, this.pendingRequests.get(0));
         this.processNext();
      }
   }
   
   @Override
   public void onMessage(final String messageError)
   {
      Loader.LOGGER.warn(messageError);
      synchronized(this.lock)
      {
         // On an error the callback gets only the request, with no response, the same call used
         // for duplicates.
         this.callback.handle(this.pendingRequests.get(0));
         this.processNext();
      }
   }
   
   @Override
   public String toString()
   {
      final StringBuilder sb = new StringBuilder();
      sb.append("SoapEntryLoader{");
      sb.append("m_soapServiceUrl='").append(this.serviceUrl).append('\'');
      sb.append('}');
      return sb.toString();
   }
   
   static
   {
      LOGGER = Logger.getLogger(Loader.class);
   }
}
