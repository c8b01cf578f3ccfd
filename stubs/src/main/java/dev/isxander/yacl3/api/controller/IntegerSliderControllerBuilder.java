package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in for YACL's integer slider: keeps a value in its range, on its step. */
public final class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    private int min = Integer.MIN_VALUE, max = Integer.MAX_VALUE, step = 1;

    /**
     * The option argument is ignored here; YACL's builder keeps the option it is given.
     */
    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(); }

    public IntegerSliderControllerBuilder range(Integer min, Integer max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public IntegerSliderControllerBuilder step(Integer step) {
        this.step = step;
        return this;
    }

    @Override
    public Integer fit(Integer value) {
        int steps = Math.round((Math.clamp(value, min, max) - min) / (float) step);
        return Math.min(max, min + steps * step);
    }
}
