/*
 * Wraps a Provider so that its value is computed at most once.
 */
package core;

/** Makes {@link Lazy} values from providers. */
public final class LazyFactory {
  private LazyFactory() {}

  /** A Lazy that asks the provider once, on its first use, and keeps the answer. */
  public static <T> Lazy<T> of(Provider<T> provider) {
    return new Lazy<T>() {
      // The flag marks completion instead of a null check, so a null answer is kept too; the
      // synchronized get makes concurrent first calls ask the provider only once.
      private boolean made;
      private T value;

      @Override
      public synchronized T get() {
        if (!made) {
          value = provider.get();
          made = true;
        }
        return value;
      }
    };
  }
}
