package app.settings;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.music.service.MusicPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state of the party room the user is in: the room itself (left before another room is
 * entered), the room's settings (ear monitoring) and the background-music list.
 */
public class AppSettingsHolder {
    private static AppSettingsHolder instance;

    /** The room the user is in; null while in none. */
    private Room room;
    private final Settings settings = new Settings();
    private final List<Object> tracks = new ArrayList<>();

    public static synchronized AppSettingsHolder getInstance() {
        if (instance == null) {
            instance = new AppSettingsHolder();
        }
        return instance;
    }

    public static AppSettingsHolder get() {
        return getInstance();
    }

    public Room getRoomManager() {
        return room;
    }

    public Room getRoomHandler() {
        return room;
    }

    public Room getManager() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    /** The settings of the current room session. */
    public Settings getSettings() {
        return settings;
    }

    public Settings getSession() {
        return settings;
    }

    /** The background-music list of the room. */
    public List<Object> getTracks() {
        return tracks;
    }

    /** The player of the background-music list. */
    public MusicPlayer getPlayer() {
        return MusicPlayer.getInstance(BaseApplication.getInstance());
    }

    public void setMusicList(List<?> list) {
        tracks.clear();
        tracks.addAll(list);
    }

    /** The party room the user is in. */
    public interface Room {
        void leaveRoom();

        void leave();

        void release();
    }

    /** Settings of the room session: ear monitoring, back to off when the session is cleared. */
    public static class Settings {
        private boolean earbackEnabled;

        public boolean isEarbackEnabled() {
            return earbackEnabled;
        }

        public void clear() {
            earbackEnabled = false;
        }
    }
}
