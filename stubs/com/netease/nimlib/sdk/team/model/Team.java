// Stand-in for the NetEase IM SDK (NIM) interface of the same name: a group.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    boolean isMyTeam();
}
