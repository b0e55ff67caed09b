/*
 * Keeps the lock, login, night and last-position settings in an enum singleton backed by the "yc"
 * SPUtils store. initConfig loads them; until it runs, every flag reads false and the position
 * reads 0.
 */
package com.evsato.lib_common.music.base;

import com.blankj.utilcode.util.SPUtils;

/**
 * <b>@Description:</b>  配置的记录类
 */
public enum BaseConfig {

    /**
     * 实例化
     */
    INSTANCE;

    /**
     * 锁屏
     */
    private boolean isLocked;

    /**
     * 登录记录
     */
    private boolean isLogin;

    /**
     * 夜间模式
     */
    private boolean isNight;

    /**
     * 上次播放到的进度
     */
    private long position;

    /**
     * A missing key gives false, except the lock flag, which defaults to true.
     */
    public void initConfig() {
        isLogin = SPUtils.getInstance("yc").getBoolean("is_login", false);
        isNight = SPUtils.getInstance("yc").getBoolean("night_state");
        position = SPUtils.getInstance("yc").getLong("play_position", 0L);
        isLocked = SPUtils.getInstance("yc").getBoolean("is_screen_lock", true);
    }

    public void setLocked(boolean isLocked) {
        SPUtils.getInstance("yc").put("is_screen_lock", isLocked);
        this.isLocked = isLocked;
    }

    public void setLogin(boolean login) {
        SPUtils.getInstance("yc").put("is_login", login);
        isLogin = login;
    }

    public void setNight(boolean night) {
        SPUtils.getInstance("yc").put("night_state", night);
        isNight = night;
    }

    public long getPosition() {
        return position;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isNight() {
        return isNight;
    }

    /**
     * Unlike the other setters, this one writes nothing to preferences, so the value lives only in
     * memory.
     */
    public void setPosition(long mPosition) {
        this.position = mPosition;
    }
}
