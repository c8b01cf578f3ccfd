package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for YACL's config: its title, categories and save action, and the screen generated from it. */
public record YetAnotherConfigLib(class_2561 title, List<ConfigCategory> categories, Runnable saveFunction) {
    public static Builder createBuilder() { return new Builder(); }

    public class_437 generateScreen(class_437 parent) { return new Screen(this); }

    public static final class Builder {
        private class_2561 title;
        private final List<ConfigCategory> categories = new ArrayList<>();
        private Runnable saveFunction = () -> {};

        public Builder title(class_2561 title) {
            this.title = title;
            return this;
        }

        public Builder category(ConfigCategory category) {
            categories.add(category);
            return this;
        }

        public Builder save(Runnable saveFunction) {
            this.saveFunction = saveFunction;
            return this;
        }

        public YetAnotherConfigLib build() { return new YetAnotherConfigLib(title, categories, saveFunction); }
    }

    /** The generated screen; its Save writes each option through its binding, then runs the save action. */
    public static final class Screen extends class_437 {
        public final YetAnotherConfigLib config;

        Screen(YetAnotherConfigLib config) { this.config = config; }

        public void save() {
            config.categories.forEach(category -> category.options().forEach(Option::applyValue));
            config.saveFunction.run();
        }
    }
}
