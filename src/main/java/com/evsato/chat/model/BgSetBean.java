package com.evsato.chat.model;

/**
 * One chat background (chat/bg/config): its id, the background sent to the chat (bg), its cover
 * shown in the grid, and whether it is the one in use (used == 1).
 */
public class BgSetBean {
    public int id;
    public String bg;
    public String cover;
    public int used;
}
