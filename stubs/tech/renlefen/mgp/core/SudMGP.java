// Stand-in for the mini-game SDK's entry point. initSDK answers at once; loadMG gives a game whose
// view is an empty frame; on load the game asks the app for its config and view size and then
// reports it has started, as the real games do. States the app sends are kept (sentStates()).
package tech.renlefen.mgp.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SudMGP {
    private static final List<String> SENT = Collections.synchronizedList(new ArrayList<>());
    private static final ISudCfg CFG = new ISudCfg() {
    };

    private SudMGP() {
    }

    public static ISudCfg getCfg() {
        return CFG;
    }

    public static void initSDK(Context context, String appId, String appKey, boolean isTestEnv, ISudListenerInitSDK listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onFailure(-1, "no app id");
        } else {
            listener.onSuccess();
        }
    }

    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId,
            String language, ISudFSMMG fsmMG) {
        if (activity == null || userId == null || roomId == null || code == null || fsmMG == null) {
            return null;
        }
        FrameLayout view = new FrameLayout(activity);
        ISudFSMStateHandle ignore = new ISudFSMStateHandle() {
            @Override
            public void success(String dataJson) {
            }

            @Override
            public void failure(String dataJson) {
            }
        };
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            fsmMG.onGetGameCfg(ignore, "{}");
            fsmMG.onGetGameViewInfo(ignore, "{}");
            fsmMG.onGameStarted();
        });
        return new ISudFSTAPP() {
            private boolean destroyed;

            @Override
            public View getGameView() {
                return view;
            }

            @Override
            public boolean notifyStateChange(String state, String dataJson) {
                if (destroyed) {
                    return false;
                }
                SENT.add(state + " " + dataJson);
                return true;
            }

            @Override
            public void destroyMG() {
                destroyed = true;
                main.post(fsmMG::onGameDestroyed);
            }
        };
    }

    /** The states the app sent to its games ("state json"), in order. */
    public static List<String> sentStates() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
