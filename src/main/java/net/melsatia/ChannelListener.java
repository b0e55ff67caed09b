package net.melsatia;

import core.net.session.request.model.SessionRequest;

import entry.EntryAttributes;

/**
 * 渠道监听器
 */
public interface ChannelListener {
    /**
     * 开始会话
     *
     * @param channel  渠道
     * @param session  会话
     * @param from     起点
     * @param to       终点
     * @param listener 监听器
     */
    long openSession(
            int channel,
            SessionRequest session,
            String from,
            String to,
            SessionListener listener
    );

    /**
     * 当耗时某些操作耗时时调用
     *
     * @param channel  渠道
     * @param duration 持续时间
     */
    void onDuration(int channel, long duration);

    /**
     * 状态回调
     *
     * @param channel  渠道
     * @param listener 监听器
     */
    void onStatus(int channel, StatusListener listener);

    /**
     * 当收到消息时
     *
     * @param channel  渠道
     * @param message  信息
     * @param listener 监听器
     */
    void onMessage(int channel, String message, Marker listener);

    /**
     * 标记
     */
    interface Marker {

    }

    /**
     * 会话监听器
     */
    interface SessionListener {
        /**
         * 当回调开始结束时
         *
         * @param from 开始
         * @param to   结束
         */
        void onRange(
                long from, long to
        );

        /**
         * 当回调发现项目时
         *
         * @param channel 渠道
         * @param name    名称
         * @param attr    attr
         */
        void onItem(
                int channel,
                String name, EntryAttributes attr
        );

        /**
         * 当回调进入时
         *
         * @param name 名称
         * @param attr attr
         */
        void onEntry(
                String name,
                EntryAttributes attr
        );

        /**
         * 回调已经完成
         */
        void onFinish();
    }

    /**
     * 状态监听器
     */
    interface StatusListener {
        /**
         * 结果
         *
         * @param ok  ok
         * @param msg 消息
         */
        void onResult(boolean ok, String msg, String info);

        /**
         * 不成功
         *
         * @param th 异常
         */
        void onFailure(Throwable th);
    }

}
