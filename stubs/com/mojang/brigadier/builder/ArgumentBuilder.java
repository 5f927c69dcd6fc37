package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

/** Stand-in for Brigadier's node builder: a command to run, and at most one argument that may follow. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private Command<S> command;
    private RequiredArgumentBuilder<S> argument;

    public T then(RequiredArgumentBuilder<S> argument) {
        this.argument = argument;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public Command<S> getCommand() {
        return command;
    }

    public RequiredArgumentBuilder<S> getArgument() {
        return argument;
    }

    @SuppressWarnings("unchecked")
    private T getThis() {
        return (T) this;
    }
}
