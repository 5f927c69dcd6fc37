package com.mojang.brigadier.context;

/** Stand-in for Brigadier's command context: the source and the one parsed argument, if any. */
public class CommandContext<S> {
    private final S source;
    private final String argumentName;
    private final Object argumentValue;

    public CommandContext(S source, String argumentName, Object argumentValue) {
        this.source = source;
        this.argumentName = argumentName;
        this.argumentValue = argumentValue;
    }

    public S getSource() {
        return source;
    }

    public <V> V getArgument(String name, Class<V> type) {
        if (!name.equals(argumentName)) {
            throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        }
        // A value of another class throws ClassCastException here, where Brigadier throws
        // IllegalArgumentException.
        return type.cast(argumentValue);
    }
}
