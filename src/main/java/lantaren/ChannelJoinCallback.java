package lantaren;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

/**
 * Receives the outcome of a join or call: full channel info on success, otherwise the call id and
 * an error code.
 */
public interface ChannelJoinCallback {
    /**
     * 加入频道的结果在这里回调。
     *
     * @param info
     *      频道的基本信息
     */
    void onJoinChannel(ChannelFullInfo info);

    /**
     * 加入失败。
     *
     * @param name
     *      通话id
     * @param code
     *      加入失败的错误码
     */
    void onJoinFail(String name, int code);
}
