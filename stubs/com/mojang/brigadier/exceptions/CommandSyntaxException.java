package com.mojang.brigadier.exceptions;

/** Stand-in for Brigadier's syntax error: thrown for input that no registered command takes. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
