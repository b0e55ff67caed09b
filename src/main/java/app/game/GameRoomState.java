/*
 * Tracks one game room from per-player and game-wide updates: the captain, which players are in,
 * which are ready, each player's playing record, the current game state, and whether the word to
 * hit is a number. Each update method ignores a null state. reset returns every field to its
 * initial value.
 */
package app.game;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;

public class GameRoomState
{
    private String captainId;
    private SudMGPMGState.MGCommonGameState gameState;
    private boolean numberOnly = false;
    private final HashSet<String> inPlayers = new HashSet<>();
    private final HashSet<String> readyPlayers = new HashSet<>();
    private final HashMap<String, SudMGPMGState.MGCommonPlayerPlaying> playingPlayers = new HashMap<>();

    public void reset()
    {
        captainId = null;
        gameState = null;
        numberOnly = false;
        inPlayers.clear();
        readyPlayers.clear();
        playingPlayers.clear();
    }

    public int getGameState()
    {
        // Returns -1 until a game state is set, and again after reset or setGameState(null).
        return gameState != null ? gameState.gameState : -1;
    }

    public void updateCaptain(String uid, SudMGPMGState.MGCommonPlayerCaptain state)
    {
        if (state != null)
        {
            if (state.isCaptain)
            {
                captainId = uid;
            }
            else if (Objects.equals(captainId, uid))
            {
                captainId = null;
            }
        }
    }

    public void updatePlayerIn(String uid, SudMGPMGState.MGCommonPlayerIn state)
    {
        if (state != null)
        {
            if (state.isIn)
            {
                inPlayers.add(uid);
            }
            else
            {
                inPlayers.remove(uid);
                // A player who leaves also loses ready status, so on rejoining the player starts
                // unready.
                readyPlayers.remove(uid);
            }
        }
    }

    public void updatePlayerReady(String uid, SudMGPMGState.MGCommonPlayerReady state)
    {
        if (state != null)
        {
            if (state.isReady)
            {
                readyPlayers.add(uid);
            }
            else
            {
                readyPlayers.remove(uid);
            }
        }
    }

    public String getCaptainId()
    {
        return captainId;
    }

    public void setGameState(SudMGPMGState.MGCommonGameState state)
    {
        gameState = state;
    }

    public void updateKeyWordToHit(SudMGPMGState.MGCommonKeyWordToHit state)
    {
        if (state != null)
        {
            numberOnly = state.wordType.equals("number");
        }
    }

    public void updatePlayerPlaying(String uid, SudMGPMGState.MGCommonPlayerPlaying state)
    {
        if (state != null)
        {
            // The latest record replaces any earlier one for the same uid.
            playingPlayers.put(uid, state);
        }
    }
}
