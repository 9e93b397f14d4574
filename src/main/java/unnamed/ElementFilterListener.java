package unnamed;

/**
 * A Filterable that decides, for each ActionEvent, whether that event is accepted.
 */
public interface ElementFilterListener extends Filterable {
	boolean accepts(ActionEvent actionEvent);
}
