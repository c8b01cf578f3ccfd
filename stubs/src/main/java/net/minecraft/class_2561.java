package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's text: turned into a string through the loaded language. */
public interface class_2561 {
    /** The loaded language: translation key to text. */
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();

    static class_5250 method_43471(String key) { return new class_5250(key, true); }

    static class_5250 method_43470(String text) { return new class_5250(text, false); }
}
