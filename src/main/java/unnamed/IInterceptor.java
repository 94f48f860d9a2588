package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Runs before every navigation that is not on the green channel.
 */
public interface IInterceptor extends IProvider {
    void process(RoutePostcard postcard, InterceptorChain callback);
}
