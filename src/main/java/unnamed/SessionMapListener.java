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
        // The map is stored before the task is posted, so the callback runs after the variables
        // are set.
        mapSink.setSessionVariables(sessionVariables);
        mapSink.post(new CallbackTask(this.context));
    }
}
