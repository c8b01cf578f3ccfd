package net.minecraft;

/** Stand-in for Minecraft's draw context of a window 427 pixels wide: each draw prints a line. */
public class class_332 {
    public int method_51421() { return 427; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("[hud] fill (%d, %d)-(%d, %d) #%08X%n", x1, y1, x2, y2, color);
    }

    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("[hud] text \"%s\" at (%d, %d) #%08X%n", text, x, y, color);
        return x + renderer.method_1727(text);
    }
}
