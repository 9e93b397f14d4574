package unnamed;

/**
 * An entry of a list the shop or the server sends back (an article, a pet, a pending request);
 * the lists carry it as it is, and what it holds is read by its own kind.
 */
public class Item5 {
}
