package com.priverix.randomevents;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.Host;

/** What the host prints during a test, and its start on a fresh config. */
final class Output {

    static final Path CONFIG = Path.of("config/randomevents.json");
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    static {
        // Runs once, on first use of Output. Every test class then shares this buffer. Autoflush,
        // so nothing printed is held back.
        System.setOut(new PrintStream(PRINTED, true, StandardCharsets.UTF_8));
    }

    /** Starts the host with no config file, as on a first run, and forgets what it printed. */
    static void startHost() throws IOException {
        Files.deleteIfExists(CONFIG);
        Host.start();
        // Drops start-up output, so a test sees only what it causes.
        take();
    }

    /** What was printed since the last call. */
    static String take() {
        String printed = PRINTED.toString(StandardCharsets.UTF_8);
        // Reset, so the next call returns only newer output.
        PRINTED.reset();
        return printed;
    }

    /** Ticks the host {@code count} times; what was printed meanwhile. */
    static String ticks(int count) {
        for (int i = 0; i < count; i++) Host.tick();
        return take();
    }
}
