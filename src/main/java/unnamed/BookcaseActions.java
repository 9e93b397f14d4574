package unnamed;

/**
 * The call of the bookcase window ("wakfu.bookcase"): the book clicked is opened for reading
 * ("displayedBook", shown by the book dialog).
 */
@ServerExposed
public final class BookcaseActions {
    public static final String PACKAGE = "wakfu.bookcase";

    private BookcaseActions() {
    }

    public static void displayBook(final ActionEvent event) {
        final Object book = ScreenActions.item(event);
        // Nothing is published or opened when the event carries no item.
        if (book != null) {
            // Published first, so the value is in place when the dialog opens.
            ScreenActions.publish("displayedBook", book);
            DialogTypes.open("bookDialog");
        }
    }

    /**
     * The bookcase argument is not read; the event alone says what is dragged.
     */
    public static void dragItem(final ActionEvent event, final Object bookcase) {
        ContainerRequests.drag(event);
    }

    /**
     * A book dropped in the bookcase is asked to be put there.
     */
    public static void dropItem(final ActionEvent event, final Object bookcase) {
        ContainerRequests.request(StorageBoxActions.STORE_REQUEST, ContainerRequests.drop(event));
    }
}
