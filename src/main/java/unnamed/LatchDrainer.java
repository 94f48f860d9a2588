/*
 * Extends CountDownLatch with drain(), which counts down to zero and releases every thread waiting
 * in await at once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * 扩展CountDownLatch，可一次性释放所有等待的线程。<br/>
 */
public class LatchDrainer extends CountDownLatch {
    public LatchDrainer(int count) {
        super(count);
    }

    /**
     * 排空数量
     */
    public void drain() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
