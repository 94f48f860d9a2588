/*
 * Looks up each source key, combined with the helper's signature, in the disk cache. It then
 * starts the first model loader that can build load data for the cache file and has a load path
 * for the data class. startNext keeps its place through sourceIdIndex and modelLoaderIndex, so
 * each call picks up where the last one stopped and returns false once no keys remain. The started
 * fetcher reports back to this object, which forwards to the callback tagged as DATA_DISK_CACHE
 * with the current sourceKey.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import unnamed.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.List;

/**
 * 从磁盘缓存中查找源键对应的缓存文件，
 * 并创建获取器从中加载数据。
 */
class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {

    /**
     * 待查找的源键
     */
    private final List<Key> sourceIds;

    private final LoadHelper<?> helper;

    /**
     * 数据加载完成或失败时的回调
     */
    private final DataFetcherGenerator.FetcherReadyCallback callback;

    /**
     * 当前源键的索引
     */
    private int sourceIdIndex = -1;

    /**
     * 当前源键
     */
    private Key sourceKey;

    /**
     * 缓存文件对应的模型加载器
     */
    private List<ModelLoader<File, ?>> modelLoaders;

    /**
     * 当前模型加载器的索引
     */
    private int modelLoaderIndex;

    /**
     * 加载数据
     */
    private volatile ModelLoader.LoadData<?> loadData;

    /**
     * 缓存文件
     */
    private File cacheFile;


    DataCacheGenerator(LoadHelper<?> helper, FetcherReadyCallback cb) {
        this(helper.getSourceIds(), helper, cb);
    }

    DataCacheGenerator(
        List<Key> sourceIds,
        LoadHelper<?> helper,
        FetcherReadyCallback cb) {
        this.sourceIds = sourceIds;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        // Loops until a cache hit gives a loader list that still has loaders left. On a miss,
        // modelLoaders keeps the previous list, which is used up, so the loop moves on. A hit with
        // an empty loader list also moves on.
        while (modelLoaders == null || !hasNextModelLoader()) {
            sourceIdIndex++;
            if (sourceIdIndex >= sourceIds.size()) {
                return false;
            }

            Key sourceId = sourceIds.get(sourceIdIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, helper.getSignature());
            cacheFile = helper.getDiskCache().get(originalKey);
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        // Loaders are tried in order. One whose load data is null, or whose data class has no load
        // path, is skipped, and because the index has already advanced it is not tried again.
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData = modelLoader.buildLoadData(cacheFile,
                    helper.getWidth(), helper.getHeight(), helper.getOptions());
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, because startNext may set it to null between the check
        // and the cancel call.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // sourceKey is passed in both key positions of the callback.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
