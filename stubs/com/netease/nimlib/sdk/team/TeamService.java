// Stand-in for the NetEase IM SDK (NIM) service of the same name: the groups (teams) known here.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamService {
    /** The team with this id from the local cache, or null. */
    Team queryTeamBlock(String teamId);
}
