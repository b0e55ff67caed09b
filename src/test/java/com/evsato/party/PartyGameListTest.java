/*
 * Tests the game room list against a local backend server. The first test hosts the list fragment
 * in a bare activity, checks that only the room playing the requested game is listed and taps it.
 * It then expects the server to count the user as joined, and the started room screen to carry the
 * chat room id, the party room id and the join answer as extras. The second test opens one room
 * directly, joins a room of another game from the list and expects the first room to finish and be
 * left on the server. MMKV must then hold the new room's id under param_id.
 */
package com.evsato.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.videochat.Screens;
import com.daldatec.videochat.Users;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.evsato.party.mvp.ui.fragment.PartyGameListFragment;
import com.netease.nim.uikit.impl.MMKVUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

/**
 * Job P2, the game rooms: the rooms playing a game are listed; tapping one joins it on the server
 * and opens the voice room with the room's ids and what joining answered.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyGameListTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer().start(0);
        System.setProperty("backend.host", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void gameRoomIsListedAndJoined() throws Exception {
        long owner = Users.logIn(server, "13900000321", "gamehost", 1);
        long roomId = server.party.addRoom(owner, "Ludo room", "1002");
        // This room plays a different game, so the list for 1002 must hold only one item.
        server.party.addRoom(owner, "Other game", "1001");
        long me = Users.logIn(server, "13900000322", "player", 1);

        // A plain AppCompatActivity hosts the fragment so the list is tested on its own, outside
        // the main screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PartyGameListFragment fragment = PartyGameListFragment.newInstance("1002", 0);
        // commitNow attaches the fragment at once, before the waits below look at its
        // recyclerView.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.waitFor(() -> fragment.recyclerView != null && fragment.recyclerView.getAdapter() != null
                && fragment.recyclerView.getAdapter().getItemCount() == 1, 10000);
        // The owner's name in the row shows that the list holds server data, not only an item
        // count.
        Screens.waitFor(() -> Screens.texts(fragment.recyclerView).contains("gamehost"), 10000);

        Screens.clearStarted();
        RecyclerView list = fragment.recyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The join is checked on the server before the started intent, because the room screen is
        // opened with what joining answered.
        Screens.waitFor(() -> server.party.isOnline(roomId, me), 10000);
        Intent[] next = new Intent[1];
        // Polled until the host has started an activity; the array lets the lambda hand the intent
        // out.
        Screens.waitFor(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null, 10000);
        Intent started = next[0];
        assertNotNull(started);
        assertEquals(PartyRoomActivity.class.getName(), started.getComponent().getClassName());
        // roomId carries the chat room id and id carries the party room id as a string.
        assertEquals(server.party.chatRoomIdOf(roomId), started.getStringExtra("roomId"));
        assertEquals(String.valueOf(roomId), started.getStringExtra("id"));
        JoinPartyDto joined = started.getParcelableExtra("partyData");
        assertEquals("Ludo room", joined.getRoom().getRoom_name());
        // The join answer must bring at least one microphone seat.
        assertTrue(joined.getMicrophone().size() > 0);
    }

    @Test
    public void joiningAnotherGameRoomLeavesTheOpenRoom() throws Exception {
        long owner = Users.logIn(server, "13900000323", "roomhost", 1);
        // Room A has no game, so it is reached only by the intent built below; room B plays game
        // 1003.
        long roomA = server.party.addRoom(owner, "Night talk", null);
        long roomB = server.party.addRoom(owner, "Uno room", "1003");
        long me = Users.logIn(server, "13900000324", "guest", 1);
        // Both ids are put in the extras, in the same form the list hands to the room screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartyRoomActivity.class)
                .putExtra("roomId", server.party.chatRoomIdOf(roomA)).putExtra("id", String.valueOf(roomA));
        PartyRoomActivity a = Robolectric.buildActivity(PartyRoomActivity.class, intent).setup().get();
        Screens.waitFor(() -> server.party.isOnline(roomA, me), 10000);

        PartyGameListFragment fragment = PartyGameListFragment.newInstance("1003", 0);
        Screens.show(fragment);
        // The first row must be laid out before it can be tapped, not only counted.
        Screens.waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 1
                && fragment.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000);
        Screens.clearStarted();
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peekNextStartedActivity leaves the intent in place, so the startNext call below can
        // still take and start it.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Screens.startNext();
        // Opening room B must finish room A's screen and make the server stop counting the user in
        // room A.
        Screens.waitFor(() -> a.isFinishing() && !server.party.isOnline(roomA, me), 10000);
        Screens.idle(500);
        // roomB is cast to int because param_id is read back with decodeInt.
        assertEquals((int) roomB, MMKVUtils.getInstance().decodeInt("param_id"));
    }
}
