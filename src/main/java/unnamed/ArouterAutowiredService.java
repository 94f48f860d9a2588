/*
 * Injects fields into a target object by loading a companion class named after the target's class
 * plus "$$ARouter$$Autowired", caching loaded injectors by class name and remembering classes
 * whose lookup or injection threw. init must run before autowire, because it creates both the
 * cache and the failure list.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.List;

public class ArouterAutowiredService implements AutowiredService {
    private LruCache<String, ISyringe> cache;
    private List<String> failedClasses;

    @Override
    public void autowire(Object target) {
        String targetClassName = target.getClass().getName();
        try {
            if (!failedClasses.contains(targetClassName)) {
                ISyringe syringe = cache.get(targetClassName);
                if (syringe == null) {
                    syringe = (ISyringe) Class.forName(target.getClass().getName() + "$$ARouter$$Autowired")
                            .getConstructor().newInstance();
                }
                syringe.inject(target);
                cache.put(targetClassName, syringe);
            }
        } catch (Exception ex) {
            // Any exception marks the class as failed, and later autowire calls skip that class
            // without retrying.
            failedClasses.add(targetClassName);
        }
    }

    @Override
    public void init(Context context) {
        // The cache keeps at most 66 injectors, and an evicted one is loaded again by reflection
        // on its next use.
        cache = new LruCache<>(66);
        failedClasses = new ArrayList<>();
    }
}
