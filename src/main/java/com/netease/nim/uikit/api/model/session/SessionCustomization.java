package com.netease.nim.uikit.api.model.session;

import java.io.Serializable;

/**
 * Per-session settings handed to the chat screens when a session is opened; travels in the
 * intent, so it is serializable.
 */
public class SessionCustomization implements Serializable {
}
