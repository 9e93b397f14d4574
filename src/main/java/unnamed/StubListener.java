/*
 * Event filter that reports a stub call and rejects every event.
 */
package unnamed;

final class StubListener implements ElementFilterListener {
    @Override
    public boolean accepts(ActionEvent actionEvent) {
        StubReporter.reportStubCall();
        return false;
    }
}
