package net.minecraft;

/** Stand-in for Minecraft's text renderer: 6 pixels a character. */
public class class_327 {
    /**
     * Every character is 6 pixels here, while Minecraft uses each glyph's own width.
     */
    public int method_1727(String text) { return text.length() * 6; }
}
