/*
 * Takes a user into a game's voice room the way the app's own screens do. It builds the main
 * screen, switches to the chat tab and waits for the top buttons to load. It then taps the button
 * whose item carries the given mg_id, and in the screen that opens taps the first room of the
 * shown room list. Each step waits on the view it needs next, and the room screen is read from the
 * activities started after the button tap.
 */
package com.evsato.party;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.evsato.chat.adapter.MessageTopAdapter;
import com.evsato.main.mvp.ui.activity.MainActivity;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;

import org.robolectric.Robolectric;

/**
 * The way into a voice room as a user goes: on the main screen's chat tab, the game button of the
 * game (from the config) opens the game's rooms, and a tap on the first listed room joins it.
 */
final class GameButton {
    private GameButton() {
    }

    /**
     * The scan over the buttons has no upper bound, so mgId must be among the loaded buttons.
     */
    static PartyRoomActivity enterRoom(String mgId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.evsato.main.R.id.btn_message).performClick();
        // A one-element array lets the lambda store the list it finds, since a captured local must
        // be effectively final.
        RecyclerView[] buttons = new RecyclerView[1];
        Screens.waitFor(() -> (buttons[0] = main.findViewById(com.evsato.chat.R.id.top_recycler_view)) != null
                && buttons[0].getChildCount() > 0, 10000);
        MessageTopAdapter adapter = (MessageTopAdapter) buttons[0].getAdapter();
        int position = 0;
        while (!mgId.equals(adapter.getData().get(position).mg_id)) position++;
        // Cleared right before the tap so that startNext returns the game screen this tap opens.
        Screens.clearStarted();
        buttons[0].findViewHolderForAdapterPosition(position).itemView.performClick();
        Activity games = Screens.startNext();
        RecyclerView[] rooms = new RecyclerView[1];
        // The whole window is searched because the room list is found by id only; the wait also
        // needs the first row laid out before it can be tapped.
        Screens.waitFor(() -> (rooms[0] = roomList(games.getWindow().getDecorView())) != null
                && rooms[0].findViewHolderForAdapterPosition(0) != null, 10000);
        rooms[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity[] room = new Activity[1];
        // Polled until a started activity turns up, since the room may open only after joining has
        // been answered.
        Screens.waitFor(() -> (room[0] = Screens.startNext()) != null, 10000);
        return (PartyRoomActivity) room[0];
    }

    /**
     * Searches depth first and returns the first shown RecyclerView with id rcv_game, so hidden
     * lists with the same id are passed over; null when none is shown.
     */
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
