/*
 * Joins RxJava's Emitter and Disposable into one type without adding methods of its own.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;

public interface ObservableSource<T> extends Emitter<T>, Disposable {

}
