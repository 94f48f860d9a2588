/*
 * Provides two independent file locks for coordinating with other processes: a non-blocking pair
 * (tryAcquireLock/releaseTryLock) and a blocking pair (acquireLock/releaseLock). Each pair keeps
 * its file, channel and lock in static fields. Paths come from LockPaths, and a missing lock file
 * is created first. Every method is synchronized on the class, so threads in this process take
 * turns, and each release closes and nulls its channel so the next acquire reopens it.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

// 用于进程间同步

public class FileLockManager {

    private static File tryLockFile = null;

    private static FileLock tryLockHandle = null;

    private static FileChannel tryLockChannel = null;

    private static File blockingLockFile = null;

    private static FileLock blockingLock = null;

    private static FileChannel blockingChannel = null;

    /**
     * Returns true only when a lock was obtained. It returns false if a missing file can't be
     * created, if the channel can't be opened, if tryLock returns null because another process
     * holds the lock, or if anything is thrown.
     */
    public static synchronized boolean tryAcquireLock() {
        Logger2.init();

        if (tryLockFile == null) {
            File lockFile = new File(LockPaths.getTryLockPath());
            tryLockFile = lockFile;
        }

        if (!tryLockFile.exists()) {
            try {
                tryLockFile.createNewFile();
            } catch (Exception e) {
                return false;
            }
        }

        if (tryLockChannel == null) {
            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(
                        tryLockFile, "rw");
                tryLockChannel = randomAccessFile.getChannel();
            } catch (Exception e) {
                return false;
            }
        }

        try {
            // Within the same JVM, tryLock on a region already locked through this channel throws
            // OverlappingFileLockException, which the catch turns into false.
            FileLock lock = tryLockChannel.tryLock();
            if (lock != null) {
                tryLockHandle = lock;
                return true;
            }
        } catch (Throwable e) {
        }

        return false;
    }

    /**
     * Blocks in FileChannel.lock while holding the class monitor, so the other methods wait until
     * it returns. Failures return silently and leave blockingLock null.
     */
    public static synchronized void acquireLock() {
        Logger2.init();
        if (blockingLockFile == null) {
            File lockFile = new File(LockPaths.getBlockingLockPath());
            blockingLockFile = lockFile;
        }

        if (!blockingLockFile.exists()) {
            try {
                blockingLockFile.createNewFile();
            } catch (Exception e) {
                return;
            }
        }

        if (blockingChannel == null) {
            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(
                        blockingLockFile, "rw");
                blockingChannel = randomAccessFile.getChannel();
            } catch (Exception e) {
                return;
            }
        }

        try {
            blockingLock = blockingChannel.lock();
        } catch (Throwable e) {
        }
    }

    public static synchronized void releaseLock() {
        Logger2.init();
        if (blockingLock != null) {
            try {
                blockingLock.release();
            } catch (Exception e) {
            } finally {
                // Nulled in finally so a failed release still lets the next acquireLock take a
                // fresh lock.
                blockingLock = null;
            }
        }

        if (blockingChannel != null) {
            try {
                // The channel is closed as well and nulled below, so the next acquireLock opens a
                // new RandomAccessFile channel on the same kept file.
                blockingChannel.close();
            } catch (Exception e) {
            } finally {
                blockingChannel = null;
            }
        }
    }

    public static synchronized void releaseTryLock() {
        Logger2.init();
        if (tryLockHandle != null) {
            try {
                tryLockHandle.release();
            } catch (Exception e) {
            } finally {
                tryLockHandle = null;
            }
        }

        if (tryLockChannel != null) {
            try {
                tryLockChannel.close();
            } catch (Exception e) {
            } finally {
                tryLockChannel = null;
            }
        }
    }
}
