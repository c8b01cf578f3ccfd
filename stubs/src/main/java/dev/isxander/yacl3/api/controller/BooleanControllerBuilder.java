package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in for YACL's boolean toggle. */
public final class BooleanControllerBuilder implements ControllerBuilder<Boolean> {
    public static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder(); }

    /**
     * Changes nothing here; YACL then labels values Yes/No.
     */
    public BooleanControllerBuilder yesNoFormatter() { return this; }

    @Override public Boolean fit(Boolean value) { return value; }
}
