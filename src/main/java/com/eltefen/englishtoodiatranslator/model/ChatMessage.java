package com.eltefen.englishtoodiatranslator.model;

/**
 * One conversation bubble: a typed line or its translation, on the left or the right.
 */
public class ChatMessage {
    private final String message;
    private final boolean left;
    private final boolean translation;

    public ChatMessage(String message, boolean left, boolean translation) {
        this.message = message;
        this.left = left;
        this.translation = translation;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLeft() {
        return left;
    }

    public boolean isTranslation() {
        return translation;
    }
}
