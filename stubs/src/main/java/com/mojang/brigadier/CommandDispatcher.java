package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Brigadier's dispatcher: runs and completes an input line through the registered command tree. */
public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = ArgumentBuilder.literal("");

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    /** Runs the input; fails when a word fits no node the source may use, or its last node runs nothing. */
    public int execute(String input, S source) { return run(root, input, source, new HashMap<>()); }

    private int run(ArgumentBuilder<S> node, String rest, S source, Map<String, Object> arguments) {
        if (rest.isEmpty() && node.command != null) return node.command.run(new CommandContext<>(source, arguments));
        for (ArgumentBuilder<S> child : node.children) {
            if (rest.isEmpty() || !child.requirement.test(source)) continue;
            if (child.type != null) {
                // The argument takes the whole rest of the input, and its node then gets no
                // further words. In Brigadier, a type reads only its own text, and children can
                // follow.
                arguments.put(child.name, child.type.parse(rest));
                return run(child, "", source, arguments);
            }
            if (rest.equals(child.name) || rest.startsWith(child.name + " ")) {
                return run(child, rest.substring(Math.min(rest.length(), child.name.length() + 1)), source, arguments);
            }
        }
        // Brigadier throws its checked CommandSyntaxException instead.
        throw new IllegalArgumentException("Unknown or incomplete command: " + rest);
    }

    /** The suggestions for the last word of the input. */
    public Suggestions getCompletionSuggestions(String input, S source) { return suggest(root, input, 0, source); }

    private Suggestions suggest(ArgumentBuilder<S> node, String input, int start, S source) {
        String rest = input.substring(start);
        List<String> found = new ArrayList<>();
        for (ArgumentBuilder<S> child : node.children) {
            if (!child.requirement.test(source)) continue;
            if (child.type == null && rest.startsWith(child.name + " ")) return suggest(child, input, start + child.name.length() + 1, source);
            if (child.type == null && child.name.startsWith(rest)) found.add(child.name);
            if (child.suggestions != null) {
                SuggestionsBuilder builder = new SuggestionsBuilder(input, start);
                found.addAll(child.suggestions.getSuggestions(new CommandContext<>(source, Map.of()), builder).join().list());
            }
        }
        return new Suggestions(found);
    }
}
