/*
 * Supplier contract; LazyFactory calls get only once per Lazy.
 */
package core;

/** Gives an instance of T each time it is asked. */
public interface Provider<T> {
  T get();
}
