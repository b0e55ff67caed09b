/*
 * Serializable wrapper for one list of UserGameBean entries.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;
import java.util.List;

public class UserGame implements Serializable {
    public List<UserGameBean> all_play_sudgame;
}
