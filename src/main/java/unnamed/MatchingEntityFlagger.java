/*
 * Sets the target's flag when an event comes from that exact object; always returns false.
 */
package unnamed;

class MatchingEntityFlagger implements ElementFilterListener {
    final Flaggable target;

    MatchingEntityFlagger(Flaggable target) {
        this.target = target;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        if (event.getSource() == target) {
            target.flagged = true;
        }
        return false;
    }
}
