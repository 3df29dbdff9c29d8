/*
 * Contract for a deferred value; LazyFactory.of gives the usual implementation.
 */
package core;

/** A value that is made on first use and then kept. */
public interface Lazy<T> {
  T get();
}
