package dev.isxander.yacl3.api.controller;

/** Stand-in for YACL's controller builder: what values its control can take. */
public interface ControllerBuilder<T> {
    /** The value the control takes when asked for {@code value}. */
    T fit(T value);
}
