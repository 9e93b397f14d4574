/*
 * Picks a name generator lazily on first use: built-in names when the active localization has
 * them, otherwise a file-based generator whose path comes from a localized format pattern filled
 * with the locale. clean releases the generator so the next call chooses again.
 */
package unnamed;

public class RandomNameProvider implements NameGenerator {
  private static final RandomNameProvider INSTANCE = new RandomNameProvider();
  private NameGenerator delegate;

  private RandomNameProvider() {
  }

  public static RandomNameProvider getInstance() {
    return INSTANCE;
  }

  private void init() {
    if(this.delegate != null) {
      return;
    } else {
      ActiveState localizationData = LocalizationManager.getInstance().getActiveState();
      if(localizationData.hasBuiltInNames()) {
        this.delegate = new BuiltInNameGenerator();
      } else {
        try {
          // If building the path or loading the file throws a RuntimeException, delegate stays
          // null, isAvailable reports false, and the next call retries.
          String path = String.format(Messages.getInstance().getString("randomNamePath"), new Object[]{localizationData.getLocale()});
          this.delegate = new FileNameGenerator(path);
        } catch (RuntimeException ignored) {
          // no generator could be loaded; the provider stays unavailable
        }

      }
    }
  }

  public boolean isAvailable() {
    this.init();
    return this.delegate != null;
  }

  @Override
  public String nextName() {
    // Precondition: isAvailable returned true; otherwise delegate is still null when dereferenced
    // here.
    this.init();
    return this.delegate.nextName();
  }

  @Override
  public void clean() {
    if(this.delegate != null) {
      this.delegate.clean();
    }

    this.delegate = null;
  }
}
