/*
 * What BackgroundTask's copy of library code (kind 4) reads of a lifecycle owner; the library's own code does that work, the app builds no such kind.
 */
package unnamed;

public interface mh1 {
    Registry g();

    interface Registry {
        void a(Object observer);
    }
}
