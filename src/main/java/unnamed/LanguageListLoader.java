/*
 * When the server property changes, reads the server language list, parses each string with
 * ActiveState.parse, wraps each result in a LanguageOption and hands the list to the
 * LocalizationManager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

class LanguageListLoader implements ServerPropertyListener {
  final LocalizationManager listener;

  LanguageListLoader(LocalizationManager listener) {
    this.listener = listener;
  }

  @Override
  public void onChange() {
    ArrayList nullableList = FieldAccessor2.INSTANCE.getStringList(ServerProperty.SERVER_LANGUAGE);
    ArrayList array2 = new ArrayList();
    Iterator iterator = nullableList.iterator();
    while (iterator.hasNext()) {
      String s = (String) iterator.next();
      ActiveState a = ActiveState.parse(s, true);
      // Strings that fail to parse are skipped, so the list passed on may be shorter than the
      // input, or empty.
      if (a != null) {
        array2.add(LanguageOption.of(a));
      }
    }
    listener.updateLanguageOptions(array2);
  }
}
