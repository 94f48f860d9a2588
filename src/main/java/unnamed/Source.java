package unnamed;

public interface Source<T> {

    void subscribe(Subscriber<? super T> subscriber);
}
