package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

/** Stand-in for Brigadier's argument node builder: a named greedy string, with an optional suggestion provider. */
public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>> {
    private final String name;
    private SuggestionProvider<S> suggestionsProvider;

    private RequiredArgumentBuilder(String name) {
        this.name = name;
    }

    /**
     * The type is ignored here and every argument acts as a greedy string; Brigadier parses with
     * the given type.
     */
    public static <S> RequiredArgumentBuilder<S> argument(String name, StringArgumentType type) {
        return new RequiredArgumentBuilder<>(name);
    }

    public RequiredArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
        this.suggestionsProvider = provider;
        return this;
    }

    public String getName() {
        return name;
    }

    public SuggestionProvider<S> getSuggestionsProvider() {
        return suggestionsProvider;
    }
}
