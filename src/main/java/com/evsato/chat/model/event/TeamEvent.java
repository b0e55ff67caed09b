/*
 * Event carrying a single title string in a public field.
 */
package com.evsato.chat.model.event;

public class TeamEvent {
    public String title;

    public TeamEvent(String title) {
        this.title = title;
    }
}
