package com.evsato.party;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

/**
 * The way into a voice room as a user goes: the chat tab's game button opens the game's rooms
 * (the route its link calls), and a tap on the first listed room joins it.
 */
final class GameButton {
    private GameButton() {
    }

    static PartyRoomActivity enterRoom(String mgId) {
        Screens.clearStarted();
        ARouterUtils.toPartyGameList(mgId);
        Activity games = Screens.startNext();
        RecyclerView[] rooms = new RecyclerView[1];
        Screens.waitFor(() -> (rooms[0] = roomList(games.getWindow().getDecorView())) != null
                && rooms[0].findViewHolderForAdapterPosition(0) != null, 10000);
        rooms[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity[] room = new Activity[1];
        Screens.waitFor(() -> (room[0] = Screens.startNext()) != null, 10000);
        return (PartyRoomActivity) room[0];
    }

    private static RecyclerView roomList(View root) {
        if (root instanceof RecyclerView && root.getId() == R.id.rcv_game && root.isShown()) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = roomList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
