/*
 * An empty abstract class; subclasses inherit nothing from it but the type.
 */
package com.evsato.chat.uikit;

public abstract class ChatUiMarkerBaseB {
}
