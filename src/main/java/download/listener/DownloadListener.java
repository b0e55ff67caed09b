package download.listener;

import java.util.Map;

import sdk.download.core.task.state.BlockInfo;
import sdk.download.core.task.state.ErrorCause;
import storage.DownloadTask;

/**
 * Download progress callbacks, each tagged with the GameTaskKey of its task. Per-block callbacks
 * name the block by its index.
 */
public interface DownloadListener {
    /**
     * @param key 任务标识
     */
    void onPending(GameTaskKey key);

    /**
     * @param key  任务标识
     * @param task 该任务缓存的下载相关数据
     */
    void onStarted(GameTaskKey key, DownloadTask task);

    /**
     * @param key                  任务标识
     * @param responseHeaderFields 头部信息
     */
    void onConnected(GameTaskKey key, Map responseHeaderFields);

    /**
     * @param key       任务标识
     * @param task      该任务缓存的下载相关数据
     * @param blockInfo 块信息
     */
    void onBlockPrepared(GameTaskKey key, DownloadTask task, BlockInfo blockInfo);

    /**
     * @param block       块的index
     * @param startOffset 起始位置
     */
    void onBlockStart(GameTaskKey key, int block, long startOffset);

    /**
     * @param block               块的index
     * @param requestHeaderFields 头部信息
     */
    void onBlockConnectStart(GameTaskKey key, int block, Map requestHeaderFields);

    /**
     * @param block                块的index
     * @param responseHeaderFields 头部信息
     */
    void onBlockConnected(GameTaskKey key, int block, Map responseHeaderFields);

    /**
     * @param block  块的index
     * @param length 长度
     */
    void onProgress(GameTaskKey key, int block, long length);

    /**
     * @param block  块的index
     * @param length 长度
     */
    void onBlockComplete(GameTaskKey key, int block, long length);

    /**
     * Tells which block is being retried, the retry count so far and the response headers that led
     * to the retry.
     */
    void onRetry(GameTaskKey key, int block, int retryCount, Map responseHeaderFields);

    /**
     * 收到错误异常时调用
     *
     * @param key    任务标识
     * @param reason 原因
     * @param e      捕捉到的异常，可能为null
     */
    void onError(GameTaskKey key, ErrorCause reason, Exception e);

}
