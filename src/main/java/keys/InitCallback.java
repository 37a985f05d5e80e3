/*
 * Empty interface; WatcherState holds one, which is null until assigned.
 */
package keys;

public interface InitCallback {
}
