/*
 * A one-method contract that hands a Reactive Streams Subscriber to a source of T values.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface Source<T> {

    void subscribe(Subscriber<? super T> subscriber);
}
