package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for Brigadier's dispatcher, as far as a literal with one greedy string argument needs: the first
 * word picks the literal, and everything after the first space is the argument.
 */
public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

    /**
     * Registering a literal that is already present replaces the earlier builder here; Brigadier
     * merges the new node into the existing one.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        literals.put(command.getLiteral(), command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        int space = input.indexOf(' ');
        LiteralArgumentBuilder<S> literal = literals.get(space < 0 ? input : input.substring(0, space));
        if (literal == null) {
            throw new CommandSyntaxException("Unknown command: " + input);
        }
        RequiredArgumentBuilder<S> argument = literal.getArgument();
        Command<S> command = space < 0 ? literal.getCommand() : argument == null ? null : argument.getCommand();
        if (command == null) {
            throw new CommandSyntaxException("Incorrect argument for command: " + input);
        }
        return command.run(space < 0 ? new CommandContext<>(source, null, null)
                : new CommandContext<>(source, argument.getName(), input.substring(space + 1)));
    }

    /** Completes the argument after the first word through its suggestion provider; nothing otherwise. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        int space = input.indexOf(' ');
        // A command name still being typed, with no space yet, gets no suggestions here, while
        // Brigadier suggests the matching literals.
        LiteralArgumentBuilder<S> literal = space < 0 ? null : literals.get(input.substring(0, space));
        RequiredArgumentBuilder<S> argument = literal == null ? null : literal.getArgument();
        if (argument == null || argument.getSuggestionsProvider() == null) {
            return CompletableFuture.completedFuture(new Suggestions(List.of()));
        }
        CommandContext<S> context = new CommandContext<>(source, argument.getName(), input.substring(space + 1));
        return argument.getSuggestionsProvider().getSuggestions(context, new SuggestionsBuilder(input, space + 1));
    }
}
