package unnamed;

public interface ObservableSource<T> extends Emitter<T>, Disposable {

}
