package unnamed;

/**
 * Maps a key to a widget, and takes the widget back once the caller is done with it.
 */
public interface ElementSource<T> {
   Widget2 resolve(T key);

   void release(Widget2 widget);
}
