package com.evsato.chat.model;

/**
 * Payload of the chat API call that returns it; its fields are added as its readers need them.
 */
public class FateInfo {
}
