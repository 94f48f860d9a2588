/*
 * Three boolean checks on an RxJava Disposable, given no further meaning here.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface DisposableFilter {

    boolean matches(Disposable disposable);

    boolean accepts(Disposable disposable);

    boolean rejects(Disposable disposable);
}
