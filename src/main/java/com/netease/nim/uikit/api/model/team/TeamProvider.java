package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

/**
 * Gives the teams (groups) the IM knows.
 */
public interface TeamProvider {
    /** The team with this id, or null when the IM does not know it. */
    Team getTeamById(String teamId);
}
