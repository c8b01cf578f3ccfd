package com.priverix.randomevents;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** What the host prints during a test. */
final class Output {

    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    static {
        System.setOut(new PrintStream(PRINTED, true, StandardCharsets.UTF_8));
    }

    /** What was printed since the last call. */
    static String take() {
        String printed = PRINTED.toString(StandardCharsets.UTF_8);
        PRINTED.reset();
        return printed;
    }

    /** Ticks the host {@code count} times; what was printed meanwhile. */
    static String ticks(int count) {
        for (int i = 0; i < count; i++) standin.Host.tick();
        return take();
    }
}
