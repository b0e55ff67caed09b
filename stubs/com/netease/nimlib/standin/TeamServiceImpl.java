// Part of the stand-in for the NetEase IM SDK (NIM): TeamService of the in-memory IM. Teams are put
// by ImServer.putTeam; a team is the logged-in account's own when the account is a member.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class TeamServiceImpl implements TeamService {
    private final ImServer server;
    private final Map<String, TeamImpl> teams = new HashMap<>();

    TeamServiceImpl(ImServer server) {
        this.server = server;
    }

    void putTeam(String teamId, List<String> members) {
        synchronized (server) {
            teams.put(teamId, new TeamImpl(teamId, new LinkedHashSet<>(members)));
        }
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        synchronized (server) {
            return teams.get(teamId);
        }
    }

    private final class TeamImpl implements Team {
        private final String id;
        private final Set<String> members;

        TeamImpl(String id, Set<String> members) {
            this.id = id;
            this.members = members;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean isMyTeam() {
            String me = server.getAccount();
            return me != null && members.contains(me);
        }
    }
}
