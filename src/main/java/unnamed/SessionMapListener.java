package unnamed;

import java.util.List;
import java.util.Map;

class SessionMapListener implements MapConsumer {

    final HomeLoader mapSink;

    final ValueCallback context;

    SessionMapListener(HomeLoader sink, ValueCallback dataContext) {
        this.mapSink = sink;
        this.context = dataContext;
    }

    @Override
    public void accept(Map<String, List<String>> sessionVariables) {
        // The map is stored before the home request is queued, so the request is sent with the
        // variables set.
        mapSink.setHeaders(sessionVariables);
        mapSink.enqueue(new ShopHome(this.context));
    }
}
